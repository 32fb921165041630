package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What QueryOrderPresenter reports to its screen: the order totals per department and line
 * together with the request code it was asked under, a refusal or a transport error.
 */
public interface QueryOrderView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
