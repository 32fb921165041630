/*
 * Applies a page of orders to QueryOrdersActivity. It hides the progress view, parses the result
 * as an OrderList, and records its have-more flag in hasMore. The action selects the mode: 167
 * replaces orderList and ends the pull-to-refresh, while 168 appends and ends load-more.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class OrdersResponseTask implements Runnable {
    final QueryOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int action;

    OrdersResponseTask(QueryOrdersActivity activity, ResponseProbuf.Response response, int action) {
        this.activity = activity;
        this.response = response;
        this.action = action;
    }

    @Override
    public void run() {
        activity.dismissProgress();
        try {
            OrderListProbuf.OrderList list = OrderListProbuf.OrderList.parseFrom(response.getResult());
            List<OrderListProbuf.OrderList.Order> orders = list.getListList();
            // hasMore is taken from every parsed response, including one that carries no orders.
            activity.hasMore = list.getHaveMore();
            if (null == orders || orders.isEmpty()) {
                // An empty page on a 167 load shows the empty view. On any other action it only
                // ends load-more, and the list stays as it was.
                if (action == 167) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new OrdersEmptyRetryClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                // With orders present but an action other than 167 or 168, nothing is added,
                // though the adapter is still notified.
                switch (action) {
                    case 167:
                        if (!activity.orderList.isEmpty())
                            activity.orderList.clear();
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orderList.addAll(orders);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 168:
                        activity.orderList.addAll(orders);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // A parse failure leaves the list and views as they were and only stops whichever
            // spinner the action matches.
            if (action == 167) {
                activity.mBgaRefreshLayout.endRefreshing();
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
