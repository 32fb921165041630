package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.AddressModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.AddressView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Address presenter
 */

public class AddressPresenter implements ResultCallback<ResponseProbuf.Response> {

    private AddressView view;
    private AddressModel model;

    /**
     * Builds its own model wired back to this presenter; results, failures and errors all go to
     * the view as received.
     */
    public AddressPresenter(AddressView view){
        this.view = view;
        this.model = new AddressModel(this);
    }
    @Override
    public void onSuccess(ResponseProbuf.Response data) {
                view.showResult(data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);

    }


    /**
     * Arguments are passed on in the same order.
     */
    public void submitTriple(int requestCode, String name, String city, String code) {
        model.request(requestCode, name, city, code);
    }
}
