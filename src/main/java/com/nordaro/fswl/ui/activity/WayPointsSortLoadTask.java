/*
 * Applies a way-points statistics response to WayPointsSortActivity. It decodes the result bytes
 * as OrderStatistics and sets the header label texts. It then either replaces the activity's item
 * list and refreshes its adapter, or shows an empty view with a retry. It runs as a Runnable, and
 * each of its three outcomes (rows, no rows, decode failure) ends the pull-to-refresh.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class WayPointsSortLoadTask implements Runnable {
  final WayPointsSortActivity activity;
  final ResponseProbuf.Response response;

  WayPointsSortLoadTask(WayPointsSortActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    // The loading indicator is hidden before parsing, so it also goes away when decoding fails.
    activity.hideLoading();
    try {
      OrderStatistics orderStatistics = OrderStatistics.parseFrom(response.getResult());
      List<StatisticsItem> statisticsItems = orderStatistics.getListList();
      // The labels are filled before the row check, so they update even when the list comes back
      // empty. Count and number become strings through concatenation with an empty string.
      activity.lineText = orderStatistics.getName();
      activity.allDanshuText = orderStatistics.getCount() + "";
      activity.allJianshuText = orderStatistics.getNumber() + "";
      activity.setLabelTexts();
      if (statisticsItems != null && !statisticsItems.isEmpty()) {
        activity.toggleShowEmpty(false, "", null);
        activity.toggleShowError(false, "", null);
        activity.toggleNetworkError(false, null);
        // The old rows are cleared before the new ones are added, so a refresh replaces the list
        // rather than growing it.
        if (!activity.statisticsItems.isEmpty()) {
          activity.statisticsItems.clear();
        }
        activity.statisticsItems.addAll(orderStatistics.getListList());
        activity.sortAdapter.notifyDataSetChanged();
        activity.mBgaRefreshLayout.endRefreshing();
      } else {
        activity.mBgaRefreshLayout.endRefreshing();
        // With no rows, the line label view is hidden. The empty view gets a retry listener that
        // calls loadWayPoints again.
        activity.mWaypointsSortLineLabelView.setVisibility(View.GONE);
        activity.toggleShowEmpty(true, "暂无数据", new WayPointsSortEmptyRetryClick(this));
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      activity.mBgaRefreshLayout.endRefreshing();
      activity.toggleShowError(true, "数据解析失败", null);
    }

  }
}
