/*
 * Opens NormalOrderDetailActivity for a tapped row of the can-get list, passing the order in a
 * Bundle.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class UnclaimedRefundItemClickListener implements HeaderFooterItemClickCallback {
    final UnclaimedReturnOrdersActivity activity;

    UnclaimedRefundItemClickListener(UnclaimedReturnOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // The position indexes canGetOrders directly, so it must lie within that list or get
        // throws. The order is sent as a Serializable under "order", with the literal filter
        // string given below under "filter".
        OrderListProbuf.OrderList.Order order = this.activity.canGetOrders.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putString("filter", "tuihuokeling");
        this.activity.openActivity(NormalOrderDetailActivity.class, bundle);
    }
}
