package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.RegisterModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.FeedBackView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Register API Presenter
 */

public class RegisterPresenter implements ResultCallback<ResponseProbuf.Response> {

    private FeedBackView view;
    private RegisterModel model;
    /**
     * The model reports back here; each outcome goes to the view unchanged.
     */
    public RegisterPresenter(FeedBackView view){
        this.view = view;
        this.model = new RegisterModel(this);
    }

    /**
     * No request code is available, so every success is shown the same way.
     */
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


    public void submitPair(int requestCode, String k1, String v1) {
        model.request(requestCode, k1, v1);
    }
}
