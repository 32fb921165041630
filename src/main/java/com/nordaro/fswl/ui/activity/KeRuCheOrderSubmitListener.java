/*
 * Handles the submit button on an order row. It shows a loading message and sends the order's id
 * to the batch presenter as request type 163.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnPositionClickListener;
import com.nordaro.protobuf.OrderListProbuf;

class KeRuCheOrderSubmitListener implements OnPositionClickListener {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrderSubmitListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionClick(int position) {
        // firstLoad is cleared before the request starts.
        this.activity.firstLoad = false;
        OrderListProbuf.OrderList.Order order = activity.orders.get(position);
        this.activity.showLoading("正在提交...");
        activity.batchPresenter.allocCar(
                163,
                activity.token,
                order.getId() + ""
                , "", "", "", ""
        );
    }
}
