package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.LoginModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.LoginView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Login API presenter
 */

public class LoginPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private LoginView view;
    private LoginModel model;
    public LoginPresenter(LoginView view){
        this.view = view;
        this.model = new LoginModel(this);
    }

    /**
     * The request code is ignored; every success goes to the same showResult.
     */
    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {

        view.showResult(data);

    }

    @Override
    public void onFailure(String error) {
        view.showFailure(error);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * Order matters: content comes before account and password, and all are passed on unchanged.
     */
    public void submitTriple(int requestCode, String content, String account, String password) {

        model.request(requestCode,content, account, password);
    }

}
