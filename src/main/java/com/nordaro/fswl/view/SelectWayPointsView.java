package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What WayPointPresenter reports to the way point picker: the list of way points, a refusal or a
 * transport error.
 */
public interface SelectWayPointsView {

    void onResponse(ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
