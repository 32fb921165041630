/*
 * Opens YiRuCheOrdersActivity for a tapped statistics row. It passes that row's item, along with
 * the activity's car and line identifiers, in a Bundle.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

class WayPointsSortItemClick implements HeaderFooterItemClickCallback {
  final WayPointsSortActivity activity;

  WayPointsSortItemClick(WayPointsSortActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    // The position is used as given to index statisticsItems, so it has to match that list; a
    // value outside the list's range throws IndexOutOfBoundsException.
    StatisticsItem statisticsItem = activity.statisticsItems.get(position);
    Bundle mBundle = new Bundle();
    // The receiving activity has to read these same three keys; the item goes in as a
    // Serializable.
    mBundle.putSerializable("statistics_item", statisticsItem);
    mBundle.putString("car_id", activity.itemId);
    mBundle.putString("line_id", activity.orderStatisticsId);
    activity.openActivity(YiRuCheOrdersActivity.class, mBundle);
  }
}
