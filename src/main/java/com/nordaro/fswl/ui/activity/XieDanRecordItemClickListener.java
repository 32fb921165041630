/*
 * Opens the orders screen for a tapped statistics row, passing the row's item and a fixed order
 * category in a Bundle.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;

class XieDanRecordItemClickListener implements com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback {
  final XieDanRecordActivity activity;

  XieDanRecordItemClickListener(XieDanRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    // position is used directly as an index into activity.records, so it must be within that
    // list's range or get() throws.
    OrderStatisticsList.StatisticsItem statisticsItem=activity.records.get(position);
    Bundle bundle=new Bundle();
    bundle.putSerializable("statistics_item",statisticsItem);
    // These two keys match the single-record auto-open in XieDanRecordLoadRunnable, so
    // FaXieDanRecordOrdersActivity gets the same extras from either path.
    bundle.putString("order_category","outLoadHisitory");
    activity.openActivity(FaXieDanRecordOrdersActivity.class,bundle);
  }
}
