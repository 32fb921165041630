package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrderModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LogisticInfoView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Orders API presenter.
 */

public class OrderPresenter implements ResultCallback<ResponseProbuf.Response> {
    private LogisticInfoView view;
    private OrderModel model;
    /**
     * The model reports back to this presenter, which passes each outcome to the view unchanged.
     */
    public OrderPresenter(LogisticInfoView view){
        this.view = view;
        this.model = new OrderModel(this);
    }


    /**
     * ResultCallback gives no request code, so every success reaches the same showResult whatever
     * was sent.
     */
    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResult(data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);

    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    public void submitDetails(int requestCode, String account, String orderNumber, String provider, String orderType, String createBy, String page) {
        model.request(requestCode,account, orderNumber, provider, orderType, createBy, page);
    }
}
