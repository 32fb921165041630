/*
 * Applies a statistics-list response to the record screen. It parses the response bytes as
 * OrderStatistics, replaces activity.records with the parsed items and refreshes the adapter. When
 * exactly one record arrives, it hides the list and opens that record's orders screen at once. An
 * empty list shows the empty view and a parse failure shows the error view, each with a retry
 * listener that re-sends the request.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class XieDanRecordLoadRunnable implements Runnable {
  final XieDanRecordActivity activity;

  final ResponseProbuf.Response response;

  XieDanRecordLoadRunnable(XieDanRecordActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    // Progress is hidden before parsing, so it goes away on every branch, including the parse
    // failure.
    activity.hideProgress();
    try {
      OrderStatisticsList.OrderStatistics orders = OrderStatisticsList.OrderStatistics.parseFrom(response.getResult());
      List<OrderStatisticsList.StatisticsItem> downOrderHistoryList = orders.getListList();
      if (downOrderHistoryList != null && !downOrderHistoryList.isEmpty()) {
        // Clearing and then adding replaces the list instead of appending to it: for example, 3
        // old rows and 2 new ones leave 2 rows.
        if (!activity.records.isEmpty()) {
          activity.records.clear();
        }
        activity.records.addAll(downOrderHistoryList);
        activity.mBgaRefreshLayout.endRefreshing();
        // a single record opens its orders directly
        if (activity.records.size() == 1) {
          activity.mBgaRefreshLayout.setVisibility(View.GONE);
          activity.adapter.notifyDataSetChanged();
          Bundle bundle = new Bundle();
          bundle.putSerializable("statistics_item", activity.records.get(0));
          bundle.putString("order_category", "outLoadHisitory");
          activity.openActivity(FaXieDanRecordOrdersActivity.class, bundle);
        }
        activity.adapter.notifyDataSetChanged();
      } else {
        // The retry listener reaches the activity's presenter and request values through this
        // runnable's activity field.
        activity.toggleShowEmpty(true, "暂无数据", new XieDanRecordEmptyRetryListener(this));
      }
    } catch (InvalidProtocolBufferException e1) {
      e1.printStackTrace();
      activity.mBgaRefreshLayout.endRefreshing();
      // The refresh spinner is stopped before the error view is shown, so the layout does not stay
      // in its refreshing state.
      activity.toggleShowError(true, "数据解析失败", new XieDanRecordEmptyRetryListener(this));
    }

  }
}
