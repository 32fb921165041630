/*
 * Maps the adapter's group and child positions back onto the activity's orders list, then passes
 * the matching messages to the next screen in a Bundle.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.OnSimpleStatisticsChildClickListener;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;

/**
 * Opens the unloaded orders of the tapped line item. YiXieCheOrdersByLineActivity reads both the
 * group ("orderStatistics") and the item ("statistics_item").
 */
class UnLoadCarOrdersStatisticsClickListener implements OnSimpleStatisticsChildClickListener {
    final UnLoadCarOrdersActivity activity;

    UnLoadCarOrdersStatisticsClickListener(UnLoadCarOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(int groupPos, int childPos) {
        // groupPos indexes activity.orders and childPos indexes that group's item list, so both
        // positions must come from the same data the adapter is showing and must be in range.
        OrderStatisticsList.OrderStatistics orderStatistics = activity.orders.get(groupPos);
        OrderStatisticsList.StatisticsItem statisticsItem = orderStatistics.getList(childPos);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderStatistics", orderStatistics);
        bundle.putSerializable("statistics_item", statisticsItem);
        activity.openActivity(YiXieCheOrdersByLineActivity.class, bundle);
    }
}
