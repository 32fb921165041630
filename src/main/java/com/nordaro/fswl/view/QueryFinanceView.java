package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What QueryFinancePresenter reports to its screen: the departments and lines whose finances can
 * be opened together with the request code it was asked under, a refusal or a transport error.
 */
public interface QueryFinanceView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
