/*
 * Opens UnAllocatedOrdersActivity for a tapped row of DaiFenPeiActivity, passing that row's
 * OrderStatistics entry in a bundle under the key "daifenpei".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

class DaiFenPeiItemClickListener implements HeaderFooterItemClickCallback {

    final DaiFenPeiActivity activity;

    DaiFenPeiItemClickListener(DaiFenPeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, int position) {
        // position is used as a direct index into orders, so the callback must pass a data
        // position; a position past the end throws.
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics daiFenPei = activity.orders.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("daifenpei", daiFenPei);
        activity.openActivity(UnAllocatedOrdersActivity.class, bundle);
    }
}
