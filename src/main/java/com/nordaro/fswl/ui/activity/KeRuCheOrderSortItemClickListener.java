/*
 * Opens the order list screen for a tapped statistics row. It passes the chosen item together with
 * the activity's two ids.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

class KeRuCheOrderSortItemClickListener implements HeaderFooterItemClickCallback {
    final KeRuCheOrderSortActivity activity;
    KeRuCheOrderSortItemClickListener(KeRuCheOrderSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // The position indexes statisticsItems directly, so the adapter must show that same list
        // in the same order.
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem =
                activity.statisticsItems.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("statistics_item", statisticsItem);
        // orderStatisticsId is sent as "charge_id" and statisticsItemId as "line_id". The
        // receiving screen reads them under those keys.
        bundle.putString("charge_id", activity.orderStatisticsId);
        bundle.putString("line_id", activity.statisticsItemId);
        activity.openActivity(KeRuCheOrdersActivity.class, bundle);
    }
}
