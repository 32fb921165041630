/*
 * Opens an order detail screen for a tapped row of QueryOrdersActivity's orderList. The screen
 * class is chosen from the order's status string. On every path the order itself goes into the
 * bundle under the key order.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class OrdersItemClickListener implements HeaderFooterItemClickCallback {
    final QueryOrdersActivity activity;

    OrdersItemClickListener(QueryOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        OrderListProbuf.OrderList.Order order = activity.orderList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        // Statuses are compared as strings. "5", "6" or "10", "9", "1", "3" and "4" each lead to a
        // dedicated screen, and any other value falls through to NormalOrderDetailActivity.
        if (order.getOrderstatus().equals("5"))
            activity.openActivity(YiRuCheOrderDetailActivity.class, bundle);
        else if (order.getOrderstatus().equals("6") || order.getOrderstatus().equals("10"))
            activity.openActivity(YiXieCheOrderDetailActivity.class, bundle);
        else if (order.getOrderstatus().equals("9"))
            activity.openActivity(UnconfirmedOrderDetailActivity.class, bundle);
        else if (order.getOrderstatus().equals("1"))//新订单
            activity.openActivity(NewOrdersDetailActivity.class, bundle);
        else if (order.getOrderstatus().equals("3"))//待分配
            activity.openActivity(DaiFenPeiOrderDetailActivity.class, bundle);
        else if (order.getOrderstatus().equals("4"))
            activity.openActivity(KeRuCheOrderDetailActivity.class, bundle);
        else {
            // Only the fallback screen also receives the activity's orderNumber, under the key
            // filter.
            bundle.putString("filter", activity.orderNumber);
            activity.openActivity(NormalOrderDetailActivity.class, bundle);
        }
    }
}
