package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What ForgetPasswordPresenter reports to its screen: the reply to getVerifyCode through
 * showVerifyCodeResult, any other reply through showResult, a refusal or a transport error.
 */
public interface ForgetPasswordView {

    void showVerifyCodeResult(ResponseProbuf.Response response);

    void showResult(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
