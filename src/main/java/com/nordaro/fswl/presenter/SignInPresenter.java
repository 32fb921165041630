/*
 * Signs in with a phone number and password: submitPair passes both to a SignInModel, which
 * reports through this presenter's callbacks, and each callback is forwarded unchanged to the
 * SignInView.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.SignInModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.SignInView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the sign-in (loginLogistics)
 */

public class SignInPresenter implements ResultCallback<ResponseProbuf.Response>  {

    private SignInView view;
    private SignInModel model;
    public SignInPresenter(SignInView view){
        this.view = view;
        this.model = new SignInModel(this);
    }


    /**
     * The response arrives without a request code, and the view gets it as it is.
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

    public void submitPair(int requestCode, String phone, String password) {
        model.request(requestCode,phone, password);

    }
}
