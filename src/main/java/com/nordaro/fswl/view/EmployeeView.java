package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What EmployeeAddPresenter reports to AddEmployeeActivity: the server's reply, a refusal or a
 * transport error. The reply has its own name, apart from EmployeeEditView's showResponse, which the
 * same screen implements for EmployeeEditPresenter; refusals and transport errors go to the same
 * handlers as EmployeeEditView's.
 */
public interface EmployeeView {

    void onSuccess(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
