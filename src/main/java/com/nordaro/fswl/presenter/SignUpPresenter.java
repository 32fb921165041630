package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.SignUpModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.SignUpView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Sign-up presenter: the verification code request and the registration.
 */

public class SignUpPresenter implements ResultCallback<ResponseProbuf.Response> {

    private SignUpView view;
    private SignUpModel model;
    /**
     * Whether the last request sent asked for a verification code. Failures come without a
     * request code or method name, so this tells which request they belong to.
     */
    private boolean verifyCodeSent;

    public SignUpPresenter(SignUpView view) {
        this.view = view;
        this.model = new SignUpModel(this);
    }

    /**
     * Successes are split by the response's method name: getVerifyCode goes to
     * onVerifyCodeResponse (the screen stays open), the registration to onSignUpResponse.
     */
    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        if ("getVerifyCode".equals(data.getMethod())) {
            view.onVerifyCodeResponse(data);
        } else {
            view.onSignUpResponse(data);
        }
    }

    @Override
    public void onFailure(String data) {
        reportFailure(data);
    }

    @Override
    public void onError(String error) {
        reportFailure(error);
    }

    private void reportFailure(String message) {
        if (verifyCodeSent) {
            view.onVerifyCodeFailed(message);
        } else {
            view.onSignUpFailed(message);
        }
    }

    /**
     * Asks for a verification code sent to phone.
     */
    public void request(int requestCode, String phone) {
        verifyCodeSent = true;
        model.request(requestCode, phone);
    }

    /**
     * Registers the company; imagePaths holds the image files' paths, separated by commas.
     */
    public void request(int requestCode, String phone, String verifyCode, String password, String managerName,
                        String companyName, String tel, String imagePaths, String summary) {
        verifyCodeSent = false;
        model.request(requestCode, phone, verifyCode, password, managerName, companyName, tel, imagePaths,
                summary);
    }
}
