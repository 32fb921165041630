package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What CarManagePresenter reports to its screen: the reply to request 37 without its code, every other
 * reply with it, a refusal or a transport error.
 */
public interface CarManageView {

    void showResult(ResponseProbuf.Response response);

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
