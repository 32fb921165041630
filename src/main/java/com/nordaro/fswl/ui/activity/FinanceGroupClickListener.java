/*
 * Opens FinanceDetailActivity for a tapped group header, passing the group's id as charge_id and
 * an empty lines_id.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.nordaro.protobuf.OrderStatisticsListProbuf;

class FinanceGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final QueryFinanceActivity activity;

    FinanceGroupClickListener(QueryFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics =
                activity.mOrderStatisticsList.get(groupPosition);
        Bundle bundle = new Bundle();
        bundle.putString("charge_id", orderStatistics.getId());
        bundle.putString("lines_id", "");
        activity.openActivity(FinanceDetailActivity.class, bundle);
        // Returning true marks the click as handled, so the ExpandableListView does not also
        // expand or collapse the group.
        return true;
    }
}
