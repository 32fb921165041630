/*
 * Applies a loaded page of unallocated orders to UnAllocatedOrdersActivity. It dismisses the
 * loading view, parses the response result as an OrderList, records the more-pages flag, and then,
 * keyed by request type, replaces or extends the activity's shared orders list before notifying
 * the adapter. An empty or unparseable result stops the refresh or load-more spinner; for a full
 * reload it also shows an empty or error view whose retry listener reissues request 105.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class UnAllocatedOrdersLoadRunnable implements Runnable {
  final UnAllocatedOrdersActivity activity;

  final int requestType;

  final ResponseProbuf.Response response;

  UnAllocatedOrdersLoadRunnable(UnAllocatedOrdersActivity activity, ResponseProbuf.Response response, int requestType) {
    this.activity = activity;
    this.response = response;
    this.requestType = requestType;
  }

  @Override
  public void run() {
    this.activity.dismissLoading();

    try {
      // A malformed payload leaves the order list and adapter as they were; refreshing or loading
      // more is ended.
      OrderListProbuf.OrderList orderList = OrderListProbuf.OrderList.parseFrom(this.response.getResult());
      List<OrderListProbuf.OrderList.Order> orders = orderList.getListList();
      // hasMore is updated before the empty check, so an empty page still records whether more
      // pages exist.
      this.activity.hasMore = orderList.getHaveMore();
      if(orders != null && !orders.isEmpty()) {
        // 105 replaces the list, 106 appends the next page
        switch(this.requestType) {
        case 105:
          if(!this.activity.orders.isEmpty()) {
            this.activity.orders.clear();
          }

          this.activity.toggleShowEmpty(false, "", null);
          this.activity.toggleShowError(false, "", null);
          this.activity.toggleNetworkError(false, null);
          this.activity.orders.addAll(orders);
          this.activity.mBgaRefreshLayout.endRefreshing();
          break;
        case 106:
          this.activity.orders.addAll(orders);
          this.activity.mBgaRefreshLayout.endLoadingMore();
        }

        this.activity.adapter.notifyDataSetChanged();
      } else if(this.requestType == 105) {
        this.activity.mBgaRefreshLayout.endRefreshing();
        this.activity.toggleShowEmpty(true, "\u6682\u65e0\u6570\u636e", new UnAllocatedOrdersRetryListener(this));
      } else {
        this.activity.mBgaRefreshLayout.endLoadingMore();
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      if(this.requestType == 105) {
        this.activity.mBgaRefreshLayout.endRefreshing();
        this.activity.toggleShowError(true, "\u6570\u636e\u89e3\u6790\u5931\u8d25", new UnAllocatedOrdersRetryListener(this));
      } else {
        this.activity.mBgaRefreshLayout.endLoadingMore();
      }
    }

  }
}
