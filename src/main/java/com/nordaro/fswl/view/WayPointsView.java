package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What WayPointsPresenter reports to its screens: the loaded orders' statistics, a refusal or a
 * transport error.
 */
public interface WayPointsView {

    void onResponse(ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
