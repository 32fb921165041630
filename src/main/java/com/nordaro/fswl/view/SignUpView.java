package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What SignUpPresenter reports to the sign-up screen. The registration reply and the verification
 * code reply arrive apart, and so do the failures of the two requests.
 */
public interface SignUpView {

    /**
     * The registration was accepted.
     */
    void onSignUpResponse(ResponseProbuf.Response response);

    /**
     * The verification code was sent; the screen stays open.
     */
    void onVerifyCodeResponse(ResponseProbuf.Response response);

    void onSignUpFailed(String message);

    void onVerifyCodeFailed(String message);
}
