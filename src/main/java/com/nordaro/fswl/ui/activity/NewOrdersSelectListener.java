/*
 * When an order position is selected, it clears loadingMore and keeps that order as selectedOrder.
 * It then queries with code 2003, passing the order's seller and receiver ids as strings.
 * NewOrdersDetailRunnable later reads selectedOrder.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.NewOrderPositionCallback;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

class NewOrdersSelectListener implements NewOrderPositionCallback {

    final NewOrdersActivity activity;

    NewOrdersSelectListener(NewOrdersActivity activity) {
        this.activity = activity;
    }

    @Override public void onPositionSelected(int i) {
        activity.loadingMore = false;
        Order selectedOrder = activity.orders.get(i);
        activity.selectedOrder = selectedOrder;
        activity.deletePresenter.queryRecentOrder(2003, activity.token, selectedOrder.getSellerId() + "",
                selectedOrder.getReceiverId() + "");
    }
}
