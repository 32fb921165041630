/*
 * Opens KeRuCheOrderSortActivity for a tapped child row of the grouped statistics list, passing
 * both the chosen item and its whole group as serializable Bundle extras.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.OnChildClickListener;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

class KeRuCheChildClickListener implements OnChildClickListener {
  final KeRuCheActivity activity;

  KeRuCheChildClickListener(KeRuCheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChildClick(final int groupPosition, final int childPosition) {
    //根据前台返回的groupPosition从orders获取对应的OrderStatistics
    OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics statistics = activity.orders.get(groupPosition);
    //根据前台的childPosition获取对应的itemEntity
    OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem list = statistics.getList(childPosition);
    // Both positions must be in range, or the lookups above throw IndexOutOfBoundsException before
    // any screen opens.
    Bundle bundle = new Bundle();
    bundle.putSerializable("statistics_item", list);
    bundle.putSerializable("orderStatistics", statistics);
    activity.openActivity(KeRuCheOrderSortActivity.class, bundle);
  }
}
