package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What XieDanRecordPresenter reports to the unload record screen: the per-car totals of the
 * period, a refusal or a transport error.
 */
public interface XieDanRecordView {

    void showResult(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
