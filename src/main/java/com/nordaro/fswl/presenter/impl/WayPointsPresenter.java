package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.WayPointsModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.WayPointsView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Loads the loaded orders' statistics by way point, for one car on one line (WayPointsSortActivity)
 * or for all cars (MyCarActivity).
 */

public class WayPointsPresenter implements ResultCallback<ResponseProbuf.Response> {

    private WayPointsView view;
    private WayPointsModel model;

    public WayPointsPresenter(WayPointsView view) {
        this.view = view;
        this.model = new WayPointsModel(this);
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

    public void loadList(int requestCode, String token, String carId, String linesId) {
        model.request(requestCode, token, carId, linesId);
    }
}
