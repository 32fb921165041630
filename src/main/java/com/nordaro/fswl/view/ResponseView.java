package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What HomePresenter (app info) and AddChargePresenter (new discharge point) report to their
 * screens: the server's reply, a refusal or a transport error.
 */
public interface ResponseView {

    void onResponse(ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
