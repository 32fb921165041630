package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What StatisticsPresenter reports to MyCarActivity: the order and item totals, a refusal or a
 * transport error. The failures share the handlers of {@link WayPointsView}.
 */
public interface MyCarView {

    void onStatisticsResponse(ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
