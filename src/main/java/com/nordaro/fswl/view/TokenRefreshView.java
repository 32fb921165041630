package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What TokenRefreshPresenter reports to its screen: the server's reply, a refusal or a transport error.
 */
public interface TokenRefreshView {

    void showResult(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
