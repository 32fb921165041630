/*
 * Applies a charge list reply to CloseDischargePointManageActivity. It hides the progress dialog,
 * parses the result bytes as a ChargeList and records its have-more flag. Request code 45 is a
 * first-page load: it replaces the list, hides the empty, error and network views and ends the
 * refresh. Code 46 appends to the list and ends load-more. An empty page or a parse failure ends
 * the matching animation. For code 45 it also shows an empty or error view whose retry calls the
 * activity's loadData().
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class CloseDischargePointResponseTask implements Runnable {
  final CloseDischargePointManageActivity activity;
  final ResponseProbuf.Response response;
  final int requestCode;

  CloseDischargePointResponseTask(CloseDischargePointManageActivity activity, ResponseProbuf.Response response, int requestCode) {
    this.activity = activity;
    this.response = response;
    this.requestCode = requestCode;
  }

  @Override public void run() {
    activity.hideLoading();
    ChargeListProbuf.ChargeList list;
    try {
      list = ChargeListProbuf.ChargeList.parseFrom(response.getResult());
      List<ChargeListProbuf.ChargeList.Charge> charges = list.getListList();
      // hasMore is written before the empty check, so an empty page still updates it.
      activity.hasMore = list.getHaveMore();
      if (charges != null && !charges.isEmpty()) {
        // A non-empty reply with a code other than 45 or 46 changes no data, but the adapter is
        // still notified.
        switch (requestCode) {
          case 45:
            if (!activity.charges.isEmpty()) activity.charges.clear();
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.charges.addAll(charges);
            activity.mBgaRefreshLayout.endRefreshing();
            break;
          case 46:
            activity.charges.addAll(charges);
            activity.mBgaRefreshLayout.endLoadingMore();
            break;
        }
        activity.adapter.notifyDataSetChanged();

      } else {
        // With code 46, an empty page keeps the entries already loaded and only stops the
        // load-more animation.
        if (requestCode == 45) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new CloseDischargePointEmptyRetryListener(this));
        } else {
          activity.mBgaRefreshLayout.endLoadingMore();
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      // A parse failure on code 46 shows no error view; the existing list remains visible.
      if (requestCode == 45) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowError(true, "数据解析失败", new CloseDischargePointEmptyRetryListener(this));
      } else {
        activity.mBgaRefreshLayout.endLoadingMore();
      }
    }

  }
}
