/*
 * Drives both steps of the forgotten-password screen through one VerifyModel: one request with
 * only a phone number, and one with the phone, a verification code and a new password. Both
 * replies come back through the same onSuccess, which tells them apart by the method name in the
 * response, not by a request code.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.VerifyModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ForgetPasswordView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the forgotten password: the code and the new password.
 */

public class ForgetPasswordPresenter implements ResultCallback<ResponseProbuf.Response> {

    private ForgetPasswordView view;
    private VerifyModel model;

    public ForgetPasswordPresenter(ForgetPasswordView view){
        this.view = view;
        this.model = new VerifyModel(this);
    }

        @Override
        public void onSuccess(ResponseProbuf.Response data) {
        // A reply whose method is exactly getVerifyCode goes to showVerifyCodeResult; any other
        // method name goes to showResult.
        if (data.getMethod().equals("getVerifyCode")) {
            view.showVerifyCodeResult(data);
        }else{
            view.showResult(data);
        }
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

        public void submitTriple(int requestCode, String phone, String verifyCode, String newPassword) {
            model.request(requestCode, phone, verifyCode, newPassword);
    }

    public void submitSingle(int requestCode, String phoneNumber) {
        model.request(requestCode, phoneNumber);
    }


}
