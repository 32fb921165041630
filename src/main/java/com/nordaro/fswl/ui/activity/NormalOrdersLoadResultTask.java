/*
 * Applies an order-list response to NormalOrdersActivity after a load. It hides the loading
 * indicator, decodes the protobuf result, and either replaces activity.orders (code 1400, refresh)
 * or appends to it (1401, load-more), ending the matching refresh-layout animation. On a refresh,
 * an empty result shows the empty view and a parse failure shows the error view; both get a
 * NormalOrdersRetryClickListener built around this task. After a non-empty load, the two count
 * labels are recomputed from the whole list and the adapter is told to redraw.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class NormalOrdersLoadResultTask implements Runnable {

    final NormalOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    NormalOrdersLoadResultTask(NormalOrdersActivity activity,
                               ResponseProbuf.Response response,
                               int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Hiding the loader first means it goes away on every path, including a parse failure.
        activity.hideLoading();
        try {
            OrderList list = OrderList.parseFrom(response.getResult());
            final List<Order> orderList = list.getListList();
            // hasMore is set before the empty check, so it reflects this response even when the
            // page has no rows.
            activity.hasMore = list.getHaveMore();

            if (orderList == null || orderList.isEmpty()) {
                if (requestCode == 1400) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new NormalOrdersRetryClickListener(this));

                    // Only an empty refresh zeroes the two count labels. An empty load-more, or
                    // any code other than 1400, keeps the existing rows and labels.
                    activity.mQueryOrderAllCountLabelView.setText("0");
                    activity.mQueryOrderAllOrderCountLabelView.setText("0");
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                switch (requestCode) {
                    // refresh: replace the list
                    case 1400:
                        if (!activity.orders.isEmpty()) {
                            activity.orders.clear();
                        }
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orders.addAll(orderList);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    // load more: append to the list
                    case 1401:
                        activity.orders.addAll(orderList);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                    default:

                        break;
                }

                // Labels are computed over all accumulated orders, not just this page: a refresh
                // of 10 followed by a load-more of 5 counts 15 orders.
                activity.mQueryOrderAllCountLabelView.setText(activity.sumGoodsCount(activity.orders));
                activity.mQueryOrderAllOrderCountLabelView.setText(activity.buildCountText(activity.orders));

                activity.ordersAdapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // On a parse failure only a refresh shows the error view with retry. A load-more just
            // stops its animation and keeps the rows already shown.
            if (requestCode == 1400) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new NormalOrdersRetryClickListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
