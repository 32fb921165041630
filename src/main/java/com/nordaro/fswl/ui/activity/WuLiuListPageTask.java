/*
 * Applies a charge-list response to WuLiuListActivity for four page types. Types 23 and 24 are
 * first-page loads that replace the list, and 25 and 26 append rows. Each path stops the matching
 * spinner and notifies the adapter. An empty first page shows an empty view whose retry listener
 * depends on whether the search was by name (23) or by route (24).
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class WuLiuListPageTask implements Runnable {
  final WuLiuListActivity activity;
  final ResponseProbuf.Response response;
  /**
   * 23 or 24 means a first page and 25 or 26 a following page. Any other value falls through the
   * switch but still notifies the adapter.
   */
  final int pageType;

  WuLiuListPageTask(WuLiuListActivity activity, ResponseProbuf.Response response, int pageType) {
    this.activity = activity;
    this.response = response;
    this.pageType = pageType;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      ChargeList chargeList = ChargeList.parseFrom(response.getResult());
      List<Charge> cl = chargeList.getListList();
      // hasMore is recorded before the row check, so an empty page still updates it.
      activity.hasMore = chargeList.getHaveMore();
      if (cl != null && !cl.isEmpty()) {
        // 23 and 24 replace the list, 25 and 26 append to it
        switch (pageType) {
          // First-page cases clear the old rows and hide the empty, error and network views before
          // adding, so earlier results do not stay mixed with the new ones.
          case 23:
            if (activity.chargeList != null && !activity.chargeList.isEmpty()) {
              activity.chargeList.clear();
            }
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.mBgaRefreshLayout.endRefreshing();
            activity.chargeList.addAll(cl);
            break;
          case 24:
            if (activity.chargeList != null && !activity.chargeList.isEmpty()) {
              activity.chargeList.clear();
            }
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.mBgaRefreshLayout.endRefreshing();
            activity.chargeList.addAll(cl);
            break;
          // Load-more cases end the load-more spinner and append, keeping the rows already shown.
          case 25:
            activity.mBgaRefreshLayout.endLoadingMore();
            activity.chargeList.addAll(cl);
            break;
          case 26:
            activity.mBgaRefreshLayout.endLoadingMore();
            activity.chargeList.addAll(cl);
            break;
        }
        activity.adapter.notifyDataSetChanged();
      } else {
        // Example: a name search (23) with no rows ends refreshing and shows the empty view with
        // the name-search retry. A load-more (25) with no rows only ends loading more.
        if (pageType == 23) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new WuLiuListNameSearchEmptyRetryClick(this));
        } else if (pageType == 24) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new WuLiuListRouteSearchEmptyRetryClick(this));
        } else {
          activity.mBgaRefreshLayout.endLoadingMore();
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      if (pageType == 23 || pageType == 24) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowError(true, "数据解析失败", null);
      } else {
        activity.mBgaRefreshLayout.endLoadingMore();
        activity.showToast("数据解析失败");
      }
    }
  }
}
