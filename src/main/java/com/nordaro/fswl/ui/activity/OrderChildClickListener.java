/*
 * Opens OrderCategoryActivity for a tapped child row of the order statistics list. The group and
 * child positions select an OrderStatistics and one of its StatisticsItems from
 * mOrderStatisticsList.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.nordaro.protobuf.OrderStatisticsListProbuf;

class OrderChildClickListener implements ExpandableListView.OnChildClickListener {
    final QueryOrderActivity activity;

    OrderChildClickListener(QueryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics =
                activity.mOrderStatisticsList.get(groupPosition);
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem =
                orderStatistics.getList(childPosition);
        Bundle bundle = new Bundle();
        // Both protobuf messages go in as serializable extras under statistics_item and
        // orderStatistics, the same keys OrderResponseTask uses.
        bundle.putSerializable("statistics_item", statisticsItem);
        bundle.putSerializable("orderStatistics", orderStatistics);
        activity.openActivity(OrderCategoryActivity.class, bundle);
        // Returning false leaves the click unconsumed, so the list's own child-click handling
        // still runs.
        return false;
    }
}
