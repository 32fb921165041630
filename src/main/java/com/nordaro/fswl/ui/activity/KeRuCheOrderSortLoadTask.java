/*
 * Runs with a server reply for the sort screen. It parses the reply into one statistics group and
 * shows the group's name and totals. The group's items replace statisticsItems, or the empty view
 * is shown when there are none. A parse failure shows the error view instead. Retries from the
 * empty view go through the refresh layout's beginRefreshing().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class KeRuCheOrderSortLoadTask implements Runnable {
    final KeRuCheOrderSortActivity activity;
    final ResponseProbuf.Response response;
    KeRuCheOrderSortLoadTask(KeRuCheOrderSortActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Loading is hidden first, so it is dismissed on the success, empty and failure paths
        // alike.
        activity.dismissLoading();
        try {
            OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics =
                    OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics.parseFrom(response.getResult());
            List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> statisticsItems = orderStatistics.getListList();
            // The header labels are set and redrawn before the empty check. An empty group still
            // shows its name and totals, for example a count of 0 shown as "0".
            activity.lineLabelText = orderStatistics.getName();
            // Concatenating with "" turns the numeric count and number into label text.
            activity.allDanshuText = "" + orderStatistics.getCount();
            activity.allJianshuText = "" + orderStatistics.getNumber();
            activity.refreshLabels();
            if (statisticsItems == null || statisticsItems.isEmpty()) {
                activity.mBgaRefreshLayout.endRefreshing();
                // With no items, the line label is hidden as well as the list being left as it
                // was.
                activity.mKeRuCheSortLineLabelView.setVisibility(View.GONE);
                activity.toggleShowEmpty(true, "暂无数据", new KeRuCheOrderSortRetryListener(this));
                return;
            }
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            // The old items are cleared and the new ones added, so each successful load replaces
            // the list rather than appending to it.
            if (!activity.statisticsItems.isEmpty()) {
                activity.statisticsItems.clear();
            }
            activity.statisticsItems.addAll(statisticsItems);
            activity.adapter.notifyDataSetChanged();
            activity.mBgaRefreshLayout.endRefreshing();
        } catch (InvalidProtocolBufferException e) {
            // A parse failure prints, ends refreshing and shows the error view.
            e.printStackTrace();
            activity.mBgaRefreshLayout.endRefreshing();
            activity.toggleShowError(true, "数据解析失败", null);
        }
    }
}
