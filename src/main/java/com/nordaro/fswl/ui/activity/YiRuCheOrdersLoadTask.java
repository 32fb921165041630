/*
 * Applies a paged order-list response to YiRuCheOrdersActivity. The result bytes are parsed as an
 * OrderList and hasMore is copied across. The rows then either replace the list (request code 501)
 * or are appended to it (502). Empty results and parse failures are handled per request code: the
 * refresh layout's refreshing or loading-more state is ended, and a refresh also shows an empty or
 * error view whose click reloads page 1.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class YiRuCheOrdersLoadTask implements Runnable {
    final YiRuCheOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    YiRuCheOrdersLoadTask(YiRuCheOrdersActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Loading is hidden before parsing so it also goes away when parsing fails.
        activity.hideLoading();
        try {
            OrderListProbuf.OrderList orderList = OrderListProbuf.OrderList.parseFrom(response.getResult());
            List<OrderListProbuf.OrderList.Order> orders = orderList.getListList();
            // hasMore is updated even from an empty page.
            activity.hasMore = orderList.getHaveMore();
            if (orders != null && !orders.isEmpty()) {
                // A code other than 501 or 502 matches neither case, so it only reaches the
                // adapter notification below.
                switch (requestCode) {
                    // refresh
                    case 501:
                        // Clearing before addAll makes a refresh replace the rows rather than
                        // extend them; the empty, error and network-error views are hidden because
                        // data arrived.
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
                    case 502:
                        activity.orders.addAll(orders);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                }
                // The adapter is notified after the list changes so it redraws from
                // activity.orders.
                activity.adapter.notifyDataSetChanged();
            } else if (requestCode == 501) {
                activity.orders.clear();
                activity.adapter.notifyDataSetChanged();
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowEmpty(true, "暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.page = 1;
                        activity.hasLoaded = true;
                        activity.isLoadMore = false;
                        activity.orderPresenter.loadOrders(501, activity.token, "", "",
                                activity.status, activity.lineId, "", activity.statisticsId, activity.carId, "", activity.page);
                    }
                });
            } else {
                // An empty load-more page only ends the loading-more indicator and keeps the rows
                // shown.
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // On a parse failure orders is left unchanged; a refresh shows an error view whose
            // click reloads page 1, while a load more only stops its indicator.
            if (requestCode == 501) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new YiRuCheOrdersReloadClickListener(activity));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
