package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrdersModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Order list presenter: pages through the company's orders (getLogisticsOrders) filtered by
 * category, period, line, department, car and out-load state, optionally searched by receiver.
 */

public class OrdersPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private OrdersView view;
    private OrdersModel model;

    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public OrdersPresenter(OrdersView view) {
        this.view = view;
        this.model = new OrdersModel(this);
    }

    /**
     * Asks for one page; "" leaves a filter out. The request code comes back with the result.
     */
    public void loadOrders(int requestCode, String token, String fromTime, String endTime, String filter,
                           String linesId, String chargeId, String dischargeId, String carId, String isOutLoad,
                           int page) {
        model.request(requestCode, token, fromTime, endTime, filter, linesId, chargeId, dischargeId, carId,
                isOutLoad, page);
    }

    /**
     * Same as the list form, narrowed to orders whose receiver matches the keyword.
     */
    public void loadOrders(int requestCode, String token, String fromTime, String endTime, String filter,
                           String linesId, String chargeId, String dischargeId, String carId, String isOutLoad,
                           String keyword, int page) {
        model.request(requestCode, token, fromTime, endTime, filter, linesId, chargeId, dischargeId, carId,
                isOutLoad, keyword, page);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        view.onOrderListResult(requestCode, data);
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
