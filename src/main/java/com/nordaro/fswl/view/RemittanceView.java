package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What RemittancePresenter reports to its screen: the reply to request 1904 through showRemittanceResult,
 * every other reply through showResult (both with the code), a refusal or a transport error.
 */
public interface RemittanceView {

    void showRemittanceResult(int requestCode, ResponseProbuf.Response response);

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
