package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What LineAddPresenter reports to AddLineActivity: the server's reply, a refusal or a transport
 * error. The reply has its own name, apart from LineView's showResponse, which the same screen
 * implements for EditLinePresenter; refusals and transport errors go to the same handlers as
 * LineView's.
 */
public interface LineRequestView {

    void onSuccess(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
