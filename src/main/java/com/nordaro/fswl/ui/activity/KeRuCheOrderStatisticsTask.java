/*
 * Runs with a server reply for the statistics screen. It parses a list of statistics groups into
 * the activity's orders list. Request type 120 clears the list and refills it, and type 121
 * appends to it. The 120 path may also skip the list: on the first load, a single group holding a
 * single item opens the sort screen directly. Empty results and parse failures end the refresh or
 * load-more. Only type 120 shows the empty or error view with a retry.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class KeRuCheOrderStatisticsTask implements Runnable {
    final KeRuCheActivity activity;
    final ResponseProbuf.Response response;
    final int requestType;
    KeRuCheOrderStatisticsTask(KeRuCheActivity activity, ResponseProbuf.Response response, int requestType) {
        this.activity = activity;
        this.response = response;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // Loading is hidden before parsing, so every exit path below leaves it dismissed.
        activity.dismissLoading();
        try {
            OrderStatisticsListProbuf.OrderStatisticsList statisticsList = OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orderStatisticsList = statisticsList.getListList();
            // An empty page ends only the gesture that started it. For type 120 the empty view is
            // shown with a retry, and for any other type only load-more is ended.
            if (orderStatisticsList == null || orderStatisticsList.isEmpty()) {
                if (requestType == 120) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new KeRuCheOrderStatisticsRetryListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            switch (requestType) {
                case 120:
                    // 刷新
                    if (!activity.orders.isEmpty()) {
                        activity.orders.clear();
                    }
                    activity.toggleShowEmpty(false, "", null);
                    activity.toggleShowError(false, "", null);
                    activity.toggleNetworkError(false, null);
                    activity.orders.addAll(orderStatisticsList);
                    activity.mBgaRefreshLayout.endRefreshing();
                    // A single group with a single item opens its order list directly
                    if (!activity.initialized && orderStatisticsList.size() <= 1 && orderStatisticsList.get(0) != null) {
                        if (orderStatisticsList.get(0).getListList().size() == 1 && orderStatisticsList.get(0).getListList().get(0) != null) {
                            // The refresh layout is hidden, and the adapter is still updated and
                            // expanded before the sort screen opens.
                            activity.mBgaRefreshLayout.setVisibility(View.GONE);
                            activity.adapter.notifyDataSetChanged();
                            activity.expandAll();
                            // Setting initialized means the auto-open happens only on the first
                            // qualifying load and never on later refreshes.
                            activity.initialized = true;
                            OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem = orderStatisticsList.get(0).getListList().get(0);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("statistics_item", statisticsItem);
                            // The whole group is passed as well as the item, under the key
                            // "orderStatistics".
                            bundle.putSerializable("orderStatistics", orderStatisticsList.get(0));
                            activity.openActivity(KeRuCheOrderSortActivity.class, bundle);
                            // The return skips the shared notify and expand below, which were
                            // already done in this branch.
                            return;
                        }
                    }
                    break;
                case 121:
                    // Type 121 appends without clearing or touching the empty and error views.
                    activity.orders.addAll(orderStatisticsList);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
            }
            // Any other request type adds nothing, but the adapter is still refreshed and groups
            // expanded here.
            activity.adapter.notifyDataSetChanged();
            activity.expandAll();
        } catch (InvalidProtocolBufferException e) {
            // A parse failure ends the refresh or load-more. A 120 request also shows the error
            // view with a retry.
            e.printStackTrace();
            if (requestType == 120) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new KeRuCheOrderStatisticsRetryListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
