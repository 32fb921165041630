/*
 * Applies a paged statistics response to the grouped list screen. It parses the response bytes as
 * OrderStatisticsList and, by request code, either replaces activity.orderStatistics or appends to
 * it, then refreshes the adapter and expands every group. A first page holding one group with one
 * item opens WayPointsSortActivity directly, and activity.isLoading guards this so it happens
 * once. Empty data and parse failures end the matching refresh or load-more state; only a
 * first-page request also shows the empty or error view with a retry.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class YiRuCheLoadRunnable implements Runnable {
  final YiRuCheActivity activity;

  final ResponseProbuf.Response response;

  final int requestCode;

  YiRuCheLoadRunnable(YiRuCheActivity activity, ResponseProbuf.Response response, int requestCode) {
    this.activity = activity;
    this.response = response;
    this.requestCode = requestCode;
  }

  @Override public void run() {
    // The loading indicator is hidden before parsing, so it goes away on every branch.
    activity.hideLoading();
    try {
      OrderStatisticsList orderStatisticsList = OrderStatisticsList.parseFrom(response.getResult());
      List<OrderStatisticsList.OrderStatistics> orderStatisticses = orderStatisticsList.getListList();
      Log.d("TAG",""+orderStatisticses.size());
      if (orderStatisticses != null && !orderStatisticses.isEmpty()) {
        // 140: first page, 141: next page
        switch (requestCode) {
          case 140:
            if (!activity.orderStatistics.isEmpty()) {
              activity.orderStatistics.clear();
            }
            // A first page with data clears any empty, error or network-error view left by an
            // earlier request before the list is filled.
            activity.toggleShowEmpty(false, "",null);
            activity.toggleShowError(false, "",null);
            activity.toggleNetworkError(false,null);
            activity.orderStatistics.addAll(orderStatisticses);
            activity.mBgaRefreshLayout.endRefreshing();
                // a single item opens directly, only once
                if (!activity.isLoading&&orderStatisticses.size()<=1&&orderStatisticses.get(0)!=null&&orderStatisticses.get(0).getListList().size()==1&&orderStatisticses.get(0).getListList().get(0)!=null) {
                  // Worked case: one group whose item list holds exactly one entry reaches this
                  // branch; two groups, or one group with two items, fall through to the normal
                  // list. While isLoading stays true, later first-page loads skip this branch.
                  activity.mBgaRefreshLayout.setVisibility(View.GONE);
                  // The adapter is notified and the groups are expanded here because the return
                  // below skips the shared refresh after the switch.
                  activity.adapter.notifyDataSetChanged();
                  activity.expandAllGroups();
                  activity.isLoading=true;
                  OrderStatisticsList.StatisticsItem statisticsItem =
                          orderStatisticses.get(0).getListList().get(0);
                  Bundle bundle=new Bundle();
                  bundle.putSerializable("statistics_item",statisticsItem);
                  bundle.putSerializable("orderStatistics_item",orderStatisticses.get(0));
                  activity.openActivity(WayPointsSortActivity.class,bundle);
                  return;
                }
            break;
          case 141:
            // The next page is appended without clearing, so rows from earlier pages stay in
            // place.
            activity.orderStatistics.addAll(orderStatisticses);
            activity.mBgaRefreshLayout.endLoadingMore();
            break;
        }
        // A request code other than 140 or 141 changes nothing in the list and only causes a
        // redraw.
        activity.adapter.notifyDataSetChanged();
        activity.expandAllGroups();
      } else if (requestCode == 140) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowEmpty(true, "暂无数据", new YiRuCheEmptyRetryListener(this));
      } else {
        // With no data on any other request, only the load-more spinner stops and the list keeps
        // its rows, for example when the last page has been reached.
        activity.mBgaRefreshLayout.endLoadingMore();
      }
    } catch (InvalidProtocolBufferException e1) {
      // Unparseable data ends the refresh or load-more; a refresh also shows the error view.
      e1.printStackTrace();
      if (requestCode == 140) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowError(true, "数据解析失败", new YiRuCheEmptyRetryListener(this));
      } else {
        activity.mBgaRefreshLayout.endLoadingMore();
      }
    }
  }
}
