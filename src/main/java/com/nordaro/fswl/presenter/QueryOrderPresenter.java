/*
 * Asks an OrderStatisticsModel for the company's order data with the sign-in token and hands the
 * reply to a QueryOrderView. The model is constructed with this presenter as its callback, so
 * results return through the three methods below.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrderStatisticsModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.QueryOrderView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Order query presenter: the order totals of the company per department and line (getAllOrderInfo).
 */

public class QueryOrderPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private QueryOrderView view;
    private OrderStatisticsModel model;

    public QueryOrderPresenter(QueryOrderView view) {
        this.view = view;
        this.model = new OrderStatisticsModel(this);
    }

    public void queryOrderStatistics(int requestCode, String token) {
        model.requestAllOrders(requestCode, token);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // The request code is kept, letting the view tell this reply apart from others.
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
