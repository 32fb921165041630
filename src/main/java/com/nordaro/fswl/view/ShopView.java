package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What ShopPresenter reports to its screen: the reply to request 1904 through showDetailResult,
 * every other reply through showResult (both with the code), a refusal or a transport error.
 */
public interface ShopView {

    void showDetailResult(int requestCode, ResponseProbuf.Response response);

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
