/*
 * Applies a paged order-list response to YiXieCheOrdersByLineActivity. The result bytes are parsed
 * as an OrderList, hasMore is copied across, and rows replace the list for code 1200 or are
 * appended for 1201. After a non-empty page the adapter and the two summary labels are updated. On
 * an empty page or a parse failure, a refresh ends refreshing and shows an empty or error view,
 * while a load more only ends the loading-more indicator.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class YiXieCheOrdersByLineLoadTask implements Runnable {
    final YiXieCheOrdersByLineActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    YiXieCheOrdersByLineLoadTask(YiXieCheOrdersByLineActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Loading is hidden first so it also goes away when parsing fails.
        activity.hideLoading();
        try {
            OrderListProbuf.OrderList orderList = OrderListProbuf.OrderList.parseFrom(response.getResult());
            List<OrderListProbuf.OrderList.Order> orders = orderList.getListList();
            // hasMore is updated even from an empty page.
            activity.hasMore = orderList.getHaveMore();
            if (orders != null && !orders.isEmpty()) {
                // Codes other than 1200 and 1201 match neither case but still reach the adapter
                // and label updates below.
                switch (requestCode) {
                    // refresh
                    case 1200:
                        // Clearing first makes a refresh replace earlier pages; the empty, error
                        // and network-error views are hidden because rows arrived.
                        if (!activity.orders.isEmpty()) {
                            activity.orders.clear();
                        }
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orders.addAll(orders);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    // load more
                    case 1201:
                        activity.orders.addAll(orders);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                }
                // For example, a 1201 page of 5 orders after a refresh of 20 leaves 25 rows, and
                // both labels below are built from all 25.
                activity.adapter.notifyDataSetChanged();
                // The labels are computed from the accumulated activity.orders.
                activity.mYixiecheByLineAllDanshuLabelView.setText(activity.getCountText(activity.orders));
                activity.mYixiecheByLineAllJianshuLabelView.setText(activity.getGoodsNumText(activity.orders));
            } else {
                if (requestCode == 1200) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    // The empty view's click handler is a NestedSubmitClickListener given this
                    // task.
                    activity.toggleShowEmpty(true, "暂无数据", new NestedSubmitClickListener(this));
                    // An empty refresh resets both labels to 0.
                    activity.mYixiecheByLineAllDanshuLabelView.setText("0");
                    activity.mYixiecheByLineAllJianshuLabelView.setText("0");
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // A parse failure leaves orders and the labels unchanged; only a refresh shows the
            // error view.
            if (requestCode == 1200) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new NestedSubmitClickListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }

}
