/*
 * Opens the detail screen for a tapped row of the normal orders list, choosing the screen from the
 * activity's current order category.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

class NormalOrdersItemClickListener implements HeaderFooterItemClickCallback {

    final NormalOrdersActivity activity;

    NormalOrdersItemClickListener(NormalOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // position is used directly as an index into activity.orders, so it must lie within that
        // list's bounds.
        Order order = activity.orders.get(position);
        Bundle extras = new Bundle();
        extras.putString("filter", activity.orderCategory);
        extras.putSerializable("order", order);
        extras.putString("out_load", activity.isOutLoad);
        // outLoad and getNoPay open YiXieCheOrderDetailActivity. Any other category, including an
        // empty string, opens NormalOrderDetailActivity, and a null category throws
        // NullPointerException here.
        if (activity.orderCategory.equals("outLoad")
                || activity.orderCategory.equals("getNoPay")) {
            activity.openActivity(YiXieCheOrderDetailActivity.class, extras);
        } else {
            activity.openActivity(NormalOrderDetailActivity.class, extras);
        }
    }
}
