/*
 * Opens a detail screen for a tapped order, choosing the screen by order status. The position
 * indexes activity.orders directly, and the order is passed on in the bundle under "order".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

class FaXieDanRecordOrdersItemClickListener implements HeaderFooterItemClickCallback {
    private final FaXieDanRecordOrdersActivity activity;

    FaXieDanRecordOrdersItemClickListener(FaXieDanRecordOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Order order = activity.orders.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        // Status strings "6" and "10" open YiXieCheOrderDetailActivity; any other status, such as
        // "5", opens NormalOrderDetailActivity.
        if (order.getOrderstatus().equals("6") || order.getOrderstatus().equals("10")) {
            activity.openActivity(YiXieCheOrderDetailActivity.class, bundle);
        } else {
            activity.openActivity(NormalOrderDetailActivity.class, bundle);
        }
    }
}
