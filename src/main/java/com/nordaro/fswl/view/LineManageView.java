package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What LineManagePresenter reports to its screen: the reply to request 27 without its code, every
 * other reply with it, a refusal or a transport error.
 */
public interface LineManageView {

    void showResult(ResponseProbuf.Response response);

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
