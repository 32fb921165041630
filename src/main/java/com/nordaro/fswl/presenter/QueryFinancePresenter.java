/*
 * Sends the sign-in token to an OrderStatisticsModel's requestAllOrders and passes each reply to a
 * QueryFinanceView. Successes keep their request code so the view can match them to a request;
 * failures and errors reach it as plain messages.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrderStatisticsModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.QueryFinanceView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Finance query presenter: the departments and lines of the company (getAllOrderInfo), each of which
 * opens its finance summary.
 */

public class QueryFinancePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private QueryFinanceView view;
    private OrderStatisticsModel model;

    public QueryFinancePresenter(QueryFinanceView view) {
        this.view = view;
        this.model = new OrderStatisticsModel(this);
    }

    public void queryFinance(int requestCode, String token) {
        // QueryOrderPresenter makes the same call; only the view that gets the result differs.
        model.requestAllOrders(requestCode, token);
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
