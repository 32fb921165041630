/*
 * Applies a finance statistics response to QueryFinanceActivity. It hides the loading view and
 * parses the result bytes as an OrderStatisticsList. It then shows the empty view, or replaces
 * mOrderStatisticsList and redraws the list with every group expanded. While mIsExpanded is false
 * and the response holds one group with at most one item, it also hides mBgaRefreshLayout and
 * opens FinanceDetailActivity for that group. Empty and parse-error views get a
 * FinanceEmptyRetryClickListener that repeats the query.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class FinanceResponseTask implements Runnable {
    final QueryFinanceActivity activity;
    final ResponseProbuf.Response response;

    FinanceResponseTask(QueryFinanceActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        try {
            OrderStatisticsListProbuf.OrderStatisticsList list =
                    OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> financeList = list.getListList();
            // An empty response leaves the previous groups in mOrderStatisticsList untouched. It
            // only ends the refresh and shows the empty view with a retry.
            if (null == financeList || financeList.isEmpty()) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowEmpty(true, "暂无数据", new FinanceEmptyRetryClickListener(this));
            } else {
                // Clearing before addAll makes each response replace the groups rather than append
                // to them. The empty, error and network-error views are all hidden before the new
                // data goes in.
                if (!activity.mOrderStatisticsList.isEmpty())
                    activity.mOrderStatisticsList.clear();
                activity.toggleShowEmpty(false, "", null);
                activity.toggleShowError(false, "", null);
                activity.toggleNetworkError(false, null);
                activity.mOrderStatisticsList.addAll(financeList);
                activity.mBgaRefreshLayout.endRefreshing();
                // A single group with at most one item opens its detail directly, only once
                if (!activity.mIsExpanded && financeList.size() <= 1 && financeList.get(0) != null &&
                        financeList.get(0).getListList().size() <= 1) {
                    // Here financeList holds exactly one group. If that group has no items there
                    // is no line to pick, so lines_id is sent empty, as a tap on its header would
                    // send.
                    if (financeList.get(0).getListList() == null || financeList.get(0).getListList().isEmpty()) {
                        activity.mBgaRefreshLayout.setVisibility(View.GONE);
                        activity.mAdapter.notifyDataSetChanged();
                        activity.expandAllGroups();
                        // Setting mIsExpanded to true here skips the shortcut on later responses. A
                        // refresh after returning then shows the list instead of reopening the
                        // detail.
                        activity.mIsExpanded = true;
                        Bundle bundle = new Bundle();
                        bundle.putString("charge_id", financeList.get(0).getId());
                        bundle.putString("lines_id", "");
                        activity.openActivity(FinanceDetailActivity.class, bundle);
                    } else {
                        // With exactly one item, its id goes into lines_id, matching what
                        // FinanceChildClickListener sends for a tap on that child row.
                        activity.mBgaRefreshLayout.setVisibility(View.GONE);
                        activity.mAdapter.notifyDataSetChanged();
                        activity.expandAllGroups();
                        activity.mIsExpanded = true;
                        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem =
                                financeList.get(0).getListList().get(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("charge_id", financeList.get(0).getId());
                        bundle.putString("lines_id", statisticsItem.getId());
                        activity.openActivity(FinanceDetailActivity.class, bundle);
                    }
                } else {
                    // For example, two groups, a group with three items, or any response after the
                    // shortcut has run all end here. They only redraw the expanded list.
                    activity.mAdapter.notifyDataSetChanged();
                    activity.expandAllGroups();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A result that fails to parse leaves the list unchanged, ends the refresh and shows
            // the error view.
            e.printStackTrace();
            activity.mBgaRefreshLayout.endRefreshing();
            activity.toggleShowError(true, "数据解析失败", new FinanceEmptyRetryClickListener(this));
        }
    }
}
