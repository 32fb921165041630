/*
 * Opens NewOrdersDetailActivity for a tapped order. The Order at the clicked position in
 * NewOrdersActivity.orders is put into a Bundle under "order". NewOrdersDetailRunnable uses the
 * same key when details must be filled in.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

class NewOrdersItemClickListener implements HeaderFooterItemClickCallback {

    final NewOrdersActivity activity;

    NewOrdersItemClickListener(NewOrdersActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClicked(RecyclerView.ViewHolder viewHolder, int i) {
        Order order = activity.orders.get(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        activity.openActivity(NewOrdersDetailActivity.class, bundle);
    }
}
