/*
 * Asks a StatisticsModel for a manager's car totals by manager id, with no token, and passes the
 * outcome to a MyCarView: success goes to onStatisticsResponse, and failure and error go to their
 * own methods.
 */
package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.StatisticsModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.MyCarView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Loads the order and item totals of the manager's cars.
 */

public class StatisticsPresenter implements ResultCallback<ResponseProbuf.Response> {

    private MyCarView view;
    private StatisticsModel model;

    public StatisticsPresenter(MyCarView view) {
        this.view = view;
        this.model = new StatisticsModel(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onStatisticsResponse(data);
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
     * requestCode goes only to the model; the response comes back without it.
     */
    public void loadStatistics(int requestCode, String managerId) {
        model.request(requestCode, managerId);
    }
}
