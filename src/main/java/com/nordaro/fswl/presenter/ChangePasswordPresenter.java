/*
 * Forwards a password change from a ChangePasswordView to a ChangePasswordModel and sends its
 * success, failure or error back to the view unchanged.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ChangePasswordModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ChangePasswordView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the password change (modifyPassword)
 */

public class ChangePasswordPresenter implements ResultCallback<ResponseProbuf.Response> {

    private ChangePasswordView view;
    private ChangePasswordModel model;

    public ChangePasswordPresenter(ChangePasswordView view){
        this.view = view;
        this.model = new ChangePasswordModel(this);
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
     * key and newPassword follow the token in this order; the outcome arrives through onSuccess,
     * onFailure or onError, not as a return value.
     */
    public void submitTriple(int requestCode, String token, String key, String newPassword) {
        model.request(requestCode, token, key, newPassword);
    }
}
