/*
 * Applies one page of orders from the server to the list screen. The result bytes are decoded as
 * an OrderList and hasMore is updated. Code 1400 replaces the list and 1401 appends to it. Empty
 * pages and decode failures end the spinner, and on a refresh they show an empty or error view
 * with a retry listener.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class GetNoPayOrdersLoadRunnable implements Runnable {
  final GetNoPayOrdersActivity activity;
  final ResponseProbuf.Response response;
  /**
   * Expected to be 1400 for a refresh or 1401 for load-more; any other value skips the list change
   * but still redraws totals and the adapter.
   */
  final int requestCode;

  GetNoPayOrdersLoadRunnable(GetNoPayOrdersActivity activity, ResponseProbuf.Response response,
      int requestCode) {
    this.activity = activity;
    this.response = response;
    this.requestCode = requestCode;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      OrderListProbuf.OrderList list = OrderListProbuf.OrderList.parseFrom(response.getResult());
      List<OrderListProbuf.OrderList.Order> listList = list.getListList();
      activity.hasMore = list.getHaveMore();
      if (listList != null && !listList.isEmpty()) {
        switch (requestCode) {
          case 1400: {
            if (!activity.orders.isEmpty()) {
              activity.orders.clear();
            }
            //刷新成功时，隐藏网络异常
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.orders.addAll(listList);
            activity.mBgaRefreshLayout.endRefreshing();
            break;
          }
          case 1401: {
            activity.orders.addAll(listList);
            activity.mBgaRefreshLayout.endLoadingMore();
            break;
          }
        }
        //更新统计区域总价及总次数
        activity.mQueryOrderAllCountLabelView.setText(activity.buildSumText(activity.orders));
        activity.mQueryOrderAllOrderCountLabelView.setText(activity.buildCountText(activity.orders));
        activity.adapter.notifyDataSetChanged();
      } else {
        // An empty refresh zeroes both totals and shows the empty view; an empty load-more only
        // stops the spinner and keeps earlier orders on screen.
        if (requestCode == 1400) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new GetNoPayOrdersEmptyClickListener(this));
          activity.mQueryOrderAllCountLabelView.setText("0");
          activity.mQueryOrderAllOrderCountLabelView.setText("0");
        } else {
          activity.mBgaRefreshLayout.endLoadingMore();
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      // Only a failed refresh shows the error view, whose retry repeats the same
      // search-or-first-page logic as the empty view.
      if (requestCode == 1400) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowError(true, "数据解析失败", new GetNoPayOrdersEmptyClickListener(this));
      } else {
        activity.mBgaRefreshLayout.endLoadingMore();
      }
    }
  }
}
