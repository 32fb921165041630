/*
 * Opens NewOrdersActivity for a tapped row of NewOrderActivity. The OrderStatistics at the clicked
 * position in orders is put into a Bundle under "new_order". NewOrderListRunnable uses the same
 * key when it opens a single order directly.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;

class NewOrderItemClickListener implements HeaderFooterItemClickCallback {

    final NewOrderActivity activity;

    NewOrderItemClickListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClicked(RecyclerView.ViewHolder viewHolder, int i) {
        OrderStatistics order = activity.orders.get(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("new_order", order);
        activity.openActivity(NewOrdersActivity.class, bundle);
    }
}
