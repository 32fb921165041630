/*
 * Applies an order list reply to NewOrdersActivity, with resultCode choosing the mode. Code 101
 * replaces orders and ends the pull refresh; 102 appends and ends load-more. The reply's haveMore
 * flag is stored first, whatever the list holds. Empty replies and parse failures show the empty
 * or error view only for 101, each with a retry that restarts the first page or the search.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class NewOrdersListRunnable implements Runnable {

    final NewOrdersActivity activity;
    final Response response;
    final int resultCode;

    NewOrdersListRunnable(NewOrdersActivity activity, Response response, int resultCode) {
        this.activity = activity;
        this.response = response;
        this.resultCode = resultCode;
    }

    @Override public void run() {
        activity.hideProgress();
        try {
            OrderList orderList = OrderList.parseFrom(response.getResult());
            List<Order> listList = orderList.getListList();
            // Stored before the empty check, so hasMore also updates when a page comes back empty.
            activity.hasMore = orderList.getHaveMore();
            if (listList == null || listList.isEmpty()) {// 空数据页面
                if (resultCode == 101) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据",
                            new NewOrdersLoadMoreClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                switch (resultCode) {
                    case 101:
                        // Clearing first makes a 101 reply replace rows, e.g. 20 held and 8
                        // received leaves 8.
                        if (!activity.orders.isEmpty()) activity.orders.clear();
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orders.addAll(listList);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 102:
                        // Appending here, so 20 held and 8 received gives 28.
                        activity.orders.addAll(listList);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                    default:
                        break;
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // A failed load-more only stops its animation and leaves the rows already shown.
            if (resultCode == 101) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new NewOrdersLoadMoreClickListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
