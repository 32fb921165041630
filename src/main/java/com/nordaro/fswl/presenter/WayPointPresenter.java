/*
 * Requests the way points of a company through a WayPointModel and relays the reply to a
 * SelectWayPointsView. This presenter is the model's callback, so onSuccess, onFailure and onError
 * each forward their argument to the matching view method.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.WayPointModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.SelectWayPointsView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Way point picker presenter: asks for the company's way points.
 */

public class WayPointPresenter implements ResultCallback<ResponseProbuf.Response> {

    private SelectWayPointsView view;
    private WayPointModel model;

    public WayPointPresenter(SelectWayPointsView view) {
        this.view = view;
        this.model = new WayPointModel(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onResponse(data);
    }

    @Override
    public void onFailure(String data) {
        view.onFailure(data);
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    /**
     * logisticsId picks the company; requestCode is not returned with the result.
     */
    public void getWayPoints(int requestCode, String logisticsId) {
        model.request(requestCode, logisticsId);
    }
}
