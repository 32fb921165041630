/*
 * Applies a charge-list response to WuLiuListActivity for two page types: 24 is a refresh and 26
 * is a load-more. It decodes a ChargeList, records hasMore, updates the rows and adapter, and
 * stops the matching spinner. For 24, empty results and failures show an empty or error view with
 * a retry; for 26 they only end loading more.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class WuLiuListLoadTask implements Runnable {
  final WuLiuListActivity activity;
  final ResponseProbuf.Response response;
  /**
   * pageType chooses refresh or load-more handling. A value other than 24 or 26 skips the switch
   * but still notifies the adapter.
   */
  final int pageType;

  WuLiuListLoadTask(WuLiuListActivity activity, ResponseProbuf.Response response, int pageType) {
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
      // hasMore is set before the row check, so it updates even when no rows arrive.
      activity.hasMore = chargeList.getHaveMore();
      if (cl != null && !cl.isEmpty()) {
        // 24 replaces the list, 26 appends to it
        switch (pageType) {
          case 26:
            activity.mBgaRefreshLayout.endLoadingMore();
            activity.chargeList.addAll(cl);
            break;
          case 24:
            // A refresh clears the old rows and hides the empty, error and network views before
            // adding, so the page shows only the new results.
            if (activity.chargeList != null && !activity.chargeList.isEmpty()) {
              activity.chargeList.clear();
            }
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.mBgaRefreshLayout.endRefreshing();
            activity.chargeList.addAll(cl);
            break;
        }
        activity.adapter.notifyDataSetChanged();
      } else {
        // With no rows, a refresh shows the empty view with a retry that re-requests the first
        // page. A load-more only stops its spinner and keeps the current rows.
        if (pageType == 24) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new WuLiuListRetryClick(this));
        } else {
          activity.mBgaRefreshLayout.endLoadingMore();
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // All three catches go to onLoadFailed, so decode errors, nulls and any other exception are
      // treated the same way.
      onLoadFailed(e);
    } catch (NullPointerException e) {
      onLoadFailed(e);
    } catch (Exception e) {
      onLoadFailed(e);
    }
  }

  /**
   * Mirrors the empty case. Type 24 ends refreshing and shows the load-failed error with a retry;
   * any other type only ends loading more.
   */
  private void onLoadFailed(Exception e) {
    e.printStackTrace();
    if (pageType == 24) {
      activity.mBgaRefreshLayout.endRefreshing();
      activity.toggleShowError(true, "加载失败", new WuLiuListRetryClick(this));
    } else {
      activity.mBgaRefreshLayout.endLoadingMore();
    }
  }
}
