/*
 * Requests the out-loaded order totals with a token and hands the result, with its request code,
 * to an OrderStatisticsView; failures and errors reach the view as plain strings.
 */
package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.OrderStatisticsModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.OrderStatisticsView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Unloaded orders presenter: the totals of the out-loaded orders per group and line (getOutLoadOrder).
 */

public class OrderStatisticsPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private OrderStatisticsView view;
    /**
     * This presenter builds its own model with itself as the callback; XieDanRecordPresenter
     * builds a separate OrderStatisticsModel, so each presenter gets its results through its own
     * model instance.
     */
    private OrderStatisticsModel model;

    public OrderStatisticsPresenter(OrderStatisticsView view) {
        this.view = view;
        this.model = new OrderStatisticsModel(this);
    }

    public void loadStatistics(int requestCode, String token) {
        model.requestOutLoadOrders(requestCode, token);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        view.showResult(requestCode, data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }
}
