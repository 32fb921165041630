package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What OrderStatisticsPresenter reports to its screen: the unloaded order totals per group and
 * line together with the request code it was asked under, a refusal or a transport error.
 */
public interface OrderStatisticsView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
