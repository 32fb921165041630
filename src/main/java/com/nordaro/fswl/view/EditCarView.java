package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What EditCarPresenter reports to its screen: the server's reply, a refusal or a transport error.
 */
public interface EditCarView {

    void showResponse(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
