/*
 * Opens the waypoint-sort screen for a tapped child row of the grouped statistics list, passing
 * both the child item and its whole group.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.OnStatisticsChildClickListener;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;

class YiRuCheItemClickListener implements OnStatisticsChildClickListener {
  final YiRuCheActivity activity;

  YiRuCheItemClickListener(YiRuCheActivity activity) {
    this.activity = activity;
  }

  @Override public void onChildClick(int groupPosition, int childPosition) {
    // groupPosition indexes activity.orderStatistics and childPosition indexes that group's item
    // list; both must be in range, or the lookups throw.
    OrderStatisticsList.OrderStatistics orderStatistics=activity.orderStatistics.get(groupPosition);
    OrderStatisticsList.StatisticsItem statisticsItem = orderStatistics.getList(childPosition);
    Bundle bundle=new Bundle();
    bundle.putSerializable("statistics_item",statisticsItem);
    // These keys match the single-item auto-open in YiRuCheLoadRunnable, so WayPointsSortActivity
    // gets identical extras from either path.
    bundle.putSerializable("orderStatistics_item",orderStatistics);
    activity.openActivity(WayPointsSortActivity.class,bundle);
  }
}
