/*
 * Applies an order statistics response to QueryOrderActivity. It hides the loading view, parses
 * the result as an OrderStatisticsList, and then shows the empty view or replaces
 * mOrderStatisticsList and redraws the list with every group expanded. While mIsExpanded is still
 * false and the response has one group holding exactly one item, it also hides the refresh layout
 * and opens OrderCategoryActivity for that item. A lone group with no items gets no shortcut.
 * Empty and parse-error views get an OrderEmptyRetryClickListener.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class OrderResponseTask implements Runnable {
    final QueryOrderActivity activity;
    final ResponseProbuf.Response response;

    OrderResponseTask(QueryOrderActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        try {
            OrderStatisticsListProbuf.OrderStatisticsList list =
                    OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orderList =
                    list.getListList();
            // An empty response keeps the old groups in mOrderStatisticsList. It only ends the
            // refresh and shows the empty view with a retry.
            if (null == orderList || orderList.isEmpty()) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowEmpty(true, "暂无数据", new OrderEmptyRetryClickListener(this));
            } else {
                // Clearing first makes a response replace the groups. The empty, error and
                // network-error views are hidden before the new data is added.
                if (!activity.mOrderStatisticsList.isEmpty())
                    activity.mOrderStatisticsList.clear();
                activity.toggleShowEmpty(false, "", null);
                activity.toggleShowError(false, "", null);
                activity.toggleNetworkError(false, null);
                activity.mOrderStatisticsList.addAll(orderList);
                activity.mBgaRefreshLayout.endRefreshing();
                // A single group with exactly one item opens its category directly, only once
                if (!activity.mIsExpanded && orderList.size() <= 1 && orderList.get(0) != null &&
                        orderList.get(0).getListList().size() <= 1 &&
                        !orderList.get(0).getListList().isEmpty() &&
                        orderList.get(0).getListList().get(0) != null) {
                    activity.mBgaRefreshLayout.setVisibility(View.GONE);
                    activity.mAdapter.notifyDataSetChanged();
                    activity.expandAllGroups();
                    // Setting mIsExpanded to true makes later responses skip the direct open and show
                    // the list instead.
                    activity.mIsExpanded = true;
                    // This bundle matches what OrderChildClickListener sends for a tap on the same
                    // child row.
                    OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem =
                            orderList.get(0).getListList().get(0);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("statistics_item", statisticsItem);
                    bundle.putSerializable("orderStatistics", orderList.get(0));
                    activity.openActivity(OrderCategoryActivity.class, bundle);
                } else {
                    // For example, two groups, or one group with zero or two items, end here and
                    // only redraw the expanded list.
                    activity.mAdapter.notifyDataSetChanged();
                    activity.expandAllGroups();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A result that fails to parse leaves the groups unchanged, ends the refresh and shows
            // the error view.
            e.printStackTrace();
            activity.mBgaRefreshLayout.endRefreshing();
            activity.toggleShowError(true, "数据解析失败", new OrderEmptyRetryClickListener(this));
        }
    }
}
