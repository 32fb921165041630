/*
 * Opens the order detail screen for a tapped row. It passes the chosen order to the new screen as
 * a serialized Bundle entry.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class KeRuCheOrderItemClickListener implements HeaderFooterItemClickCallback {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrderItemClickListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the activity's orders list directly, so it must line up with the
        // adapter's data positions.
        OrderListProbuf.OrderList.Order order = activity.orders.get(position);
        Bundle bundle = new Bundle();
        // The detail screen reads the order back under the key "order".
        bundle.putSerializable("order", order);
        activity.openActivity(KeRuCheOrderDetailActivity.class, bundle);
    }
}
