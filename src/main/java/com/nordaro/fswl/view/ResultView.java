package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What AddCarPresenter reports to AddCarActivity: the server's reply, a refusal or a transport
 * error. The reply has its own name, apart from EditCarView's showResponse, which the same screen
 * implements for EditCarPresenter; refusals and transport errors go to the same handlers as
 * EditCarView's.
 */
public interface ResultView {

    void onSuccess(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
