/*
 * Handles an order reply for NewOrdersActivity. After hiding the progress, it parses an Order and
 * copies its lines, discharge and car ids onto the activity. If either the lines or the discharge
 * id string is empty, selectedOrder opens in NewOrdersDetailActivity under "order" so the details
 * can be filled in. Otherwise allocation is submitted directly for selectedOrder.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;

class NewOrdersDetailRunnable implements Runnable {

    final NewOrdersActivity activity;
    final Response response;

    NewOrdersDetailRunnable(NewOrdersActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.hideProgress();
        try {
            Order order = Order.parseFrom(response.getResult());
            if (order != null) {
                // The ids are kept on the activity and passed unchanged to allocOrder with code
                // 2002.
                activity.linesId = order.getLinesId() + "";
                activity.dischargeId = order.getDischargeId() + "";
                activity.carId = order.getCarId();
                if (activity.linesId.equals("") || activity.dischargeId.equals("")) {// 补齐信息
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", activity.selectedOrder);
                    activity.openActivity(NewOrdersDetailActivity.class, bundle);
                } else {// 直接提交
                    // selectedOrder must already be set, as NewOrdersSelectListener does, because
                    // its id is read here.
                    activity.showProgress("正在提交...");
                    activity.queryPresenter.allocOrder(2002, activity.token, activity.selectedOrder.getId() + "",
                            activity.linesId, activity.dischargeId, activity.carId);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure only prints the stack trace; the progress was already hidden.
            e.printStackTrace();
        }
    }
}
