package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What PlayMoneyPresenter reports to its screen: one page of departments together with the request
 * code it was asked under, a refusal or a transport error.
 */
public interface PlayMoneyView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
