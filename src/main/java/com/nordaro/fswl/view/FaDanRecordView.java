package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What FaDanRecordPresenter reports to its screen: the server's reply (its request code is dropped), a
 * refusal or a transport error.
 */
public interface FaDanRecordView {

    void showResult(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
