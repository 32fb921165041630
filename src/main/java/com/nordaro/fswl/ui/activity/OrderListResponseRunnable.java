/*
 * Parses the response's result bytes into an OrderList and merges it into one of two lists on
 * UnclaimedReturnOrdersActivity, chosen by the code the runnable was built with. The refresh
 * layout's spinner is ended on every path except an unknown code with a non-empty page. The empty
 * and error views it raises carry an EmptyRetryClickListener that reloads the first page for the
 * same list. Afterwards the two total labels are recomputed through the activity's getTotalCount
 * and getTotalReturnNum.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

/**
 * Applies an order-list response to the unclaimed-return screen. Codes 1500 and 1502 are first
 * pages that replace canGetOrders and returnOrders. Codes 1501 and 1503 append later pages. It
 * touches views, so it must run on the main thread.
 */
class OrderListResponseRunnable implements Runnable {
    final UnclaimedReturnOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int position;

    OrderListResponseRunnable(UnclaimedReturnOrdersActivity activity, ResponseProbuf.Response response, int position) {
        this.activity = activity;
        this.response = response;
        this.position = position;
    }

    @Override
    public void run() {
        // Hiding the loading view before parsing means it closes on every path, including a parse
        // failure.
        this.activity.hideLoading();
        try {
            // parseFrom throws InvalidProtocolBufferException on malformed bytes, and onLoadFailed
            // handles that below.
            OrderListProbuf.OrderList orderList = OrderListProbuf.OrderList.parseFrom(this.response.getResult());
            if (orderList.getListList() == null || orderList.getListList().isEmpty()) {
                // An empty first page shows the empty view with a retry. An empty later page
                // leaves the list and the count labels as they are. Only the first page sets the
                // count labels to zero.
                if (this.position == 1500 || this.position == 1502) {
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    this.activity.toggleShowEmpty(true, "暂无数据", new EmptyRetryClickListener(this));
                    this.activity.mWeilingtuihuoAllDanshuLabelView.setText("0");
                    this.activity.mWeilingtuihuoAllJianshuLabelView.setText("0");
                } else {
                    this.activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            switch (this.position) {
                case 1500:
                    // Clearing before addAll means a repeated first page replaces the orders
                    // instead of duplicating them.
                    if (!this.activity.canGetOrders.isEmpty()) {
                        this.activity.canGetOrders.clear();
                    }
                    // Hiding the empty, error and network-error views keeps an earlier failure
                    // from covering the fresh list.
                    this.activity.toggleShowEmpty(false, "", null);
                    this.activity.toggleShowError(false, "", null);
                    this.activity.toggleNetworkError(false, null);
                    this.activity.canGetOrders.addAll(orderList.getListList());
                    // Only the latest page's haveMore is kept, overwriting the value from earlier
                    // pages.
                    this.activity.canGetHasMore = orderList.getHaveMore();
                    this.activity.canGetAdapter.notifyDataSetChanged();
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 1501:
                    // A later page appends without clearing. For example, 20 stored orders plus a
                    // 1501 page of 10 gives 30.
                    this.activity.canGetOrders.addAll(orderList.getListList());
                    this.activity.canGetHasMore = orderList.getHaveMore();
                    this.activity.canGetAdapter.notifyDataSetChanged();
                    this.activity.mBgaRefreshLayout.endLoadingMore();
                    break;
                case 1502:
                    if (!this.activity.returnOrders.isEmpty()) {
                        this.activity.returnOrders.clear();
                    }
                    this.activity.toggleShowEmpty(false, "", null);
                    this.activity.toggleShowError(false, "", null);
                    this.activity.toggleNetworkError(false, null);
                    // Here the refresh spinner ends before the orders are added, unlike case 1500,
                    // which ends it after notifying the adapter.
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    this.activity.returnOrders.addAll(orderList.getListList());
                    this.activity.returnHasMore = orderList.getHaveMore();
                    this.activity.returnAdapter.notifyDataSetChanged();
                    break;
                case 1503:
                    this.activity.mBgaRefreshLayout.endLoadingMore();
                    this.activity.returnOrders.addAll(orderList.getListList());
                    this.activity.returnHasMore = orderList.getHaveMore();
                    this.activity.returnAdapter.notifyDataSetChanged();
                    break;
            }
            // The counts come from the accumulated list for the known codes, and from this
            // response's page for any other code.
            List<OrderListProbuf.OrderList.Order> listed = this.position == 1500 || this.position == 1501 ? this.activity.canGetOrders
                    : this.position == 1502 || this.position == 1503 ? this.activity.returnOrders : orderList.getListList();
            // Continuing the example, the labels are computed over all 30 orders, not only the 10
            // just received.
            this.activity.mWeilingtuihuoAllDanshuLabelView.setText(this.activity.getTotalCount(listed));
            this.activity.mWeilingtuihuoAllJianshuLabelView.setText(this.activity.getTotalReturnNum(listed));
        } catch (InvalidProtocolBufferException e) {
            // All three handlers only print the trace and call onLoadFailed. Steps of the switch
            // that ran before the exception stay applied.
            e.printStackTrace();
            onLoadFailed();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
            onLoadFailed();
        } catch (Exception e2) {
            e2.printStackTrace();
            onLoadFailed();
        }
    }

    /**
     * Only a first-page failure shows the error view with a retry. A failed later page just ends
     * the load-more spinner, so the loaded list stays visible.
     */
    private void onLoadFailed() {
        if (this.position == 1500 || this.position == 1502) {
            this.activity.mBgaRefreshLayout.endRefreshing();
            this.activity.toggleShowError(true, "数据解析失败", new EmptyRetryClickListener(this));
        } else {
            this.activity.mBgaRefreshLayout.endLoadingMore();
        }
    }
}
