package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What OperationLogPresenter reports to the operation-log screen: a page of logs together with
 * the request code it was asked under (201 first page, 202 next page), a refusal or a transport
 * error.
 */
public interface OperationLogView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
