/*
 * Opens FinanceDetailActivity for a tapped child row of the finance statistics list. The group
 * position picks the OrderStatistics from the activity's mOrderStatisticsList, and the child
 * position picks one of its StatisticsItems.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.OrderStatisticsChildClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

class FinanceChildClickListener implements OrderStatisticsChildClickCallback {
    final QueryFinanceActivity activity;

    FinanceChildClickListener(QueryFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClicked(int groupPosition, int childPosition) {
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics =
                activity.mOrderStatisticsList.get(groupPosition);
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem =
                orderStatistics.getList(childPosition);
        Bundle bundle = new Bundle();
        bundle.putString("charge_id", orderStatistics.getId());
        bundle.putString("lines_id", statisticsItem.getId());
        // Both ids travel as strings: the group's id under charge_id and the item's id under
        // lines_id. This is the same bundle FinanceResponseTask builds for a lone single-item
        // group.
        activity.openActivity(FinanceDetailActivity.class, bundle);
    }
}
