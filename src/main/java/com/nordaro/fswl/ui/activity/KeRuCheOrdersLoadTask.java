/*
 * Runs with a server reply for the order list. It parses the orders into the activity's list,
 * replacing the list for request type 161 and appending for type 162. It then sets the count and
 * amount labels from the whole accumulated list. hasMore is taken from every parsed reply, even an
 * empty one. Empty pages and parse failures end the refresh or load-more, and only type 161 shows
 * the empty or error view with a retry.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class KeRuCheOrdersLoadTask implements Runnable {
    final KeRuCheOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int requestType;
    KeRuCheOrdersLoadTask(KeRuCheOrdersActivity activity, ResponseProbuf.Response response, int requestType) {
        this.activity = activity;
        this.response = response;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // Loading is hidden first so every exit path leaves it dismissed.
        activity.dismissLoading();
        try {
            OrderListProbuf.OrderList orderListResponse = OrderListProbuf.OrderList.parseFrom(response.getResult());
            List<OrderListProbuf.OrderList.Order> orderList = orderListResponse.getListList();
            // hasMore is updated before the empty check, so an empty last page still records
            // whether more remain.
            activity.hasMore = orderListResponse.getHaveMore();
            if (orderList == null || orderList.isEmpty()) {
                if (requestType == 161) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new KeRuCheOrdersRetryListener(this));
                    // For an empty type 161 reply both total labels are set to "0".
                    activity.mAllOrderCountLabelView.setText("0");
                    activity.mAllCountLabelView.setText("0");
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }

            switch (requestType) {
                case 161:
                    // 刷新
                    if (!activity.orders.isEmpty()) {
                        activity.orders.clear();
                    }
                    activity.toggleShowEmpty(false, "", null);
                    activity.toggleShowError(false, "", null);
                    activity.toggleNetworkError(false, null);
                    // The adapter is reset before the new orders are added, so its own per-row
                    // state starts fresh for the replaced list.
                    activity.adapter.reset();
                    activity.orders.addAll(orderList);
                    activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 162:
                    // Type 162 appends without clearing or hiding the empty and error views.
                    activity.orders.addAll(orderList);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
            }
            // The totals are computed after the switch from the full orders list, so after a
            // load-more they cover every page loaded, not just the last one.
            activity.mAllOrderCountLabelView.setText(activity.buildCountText(activity.orders));
            activity.mAllCountLabelView.setText(activity.buildAmountText(activity.orders));
            activity.adapter.notifyDataSetChanged();
        } catch (InvalidProtocolBufferException e) {
            // A parse failure leaves the list and the totals unchanged and ends the refresh or
            // load-more; a refresh also shows the error view.
            e.printStackTrace();
            if (requestType == 161) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new KeRuCheOrdersRetryListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
