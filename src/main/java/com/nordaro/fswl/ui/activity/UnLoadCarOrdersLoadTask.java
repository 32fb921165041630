/*
 * Parses one unloaded-orders statistics reply and applies it to the activity. It writes the two
 * total labels, then handles an empty page, or replaces or extends `orders`, and finally redraws
 * and expands the groups. It changes the activity's `orders`, adapter, refresh layout and
 * `groupsExpanded` in place, and closes the loading indicator before parsing.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

/**
 * Applies an unloaded-orders statistics response on the UI thread. 1100 replaces the groups and
 * 1101 appends a page; the two totals come from the message's order and item counts.
 */
class UnLoadCarOrdersLoadTask implements Runnable {
    final UnLoadCarOrdersActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    UnLoadCarOrdersLoadTask(UnLoadCarOrdersActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Dismissed before the try, so the indicator closes even when the result cannot be parsed.
        activity.dismissLoading();
        try {
            OrderStatisticsList statisticsList = OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatisticsList.OrderStatistics> statistics = statisticsList.getListList();
            // The totals are set before the empty check, so an empty page still updates both
            // labels; appending "" turns each count into text.
            activity.mAllOrderCountLabelView.setText(statisticsList.getOrderCount() + "");
            activity.mAllCountLabelView.setText(statisticsList.getItemCount() + "");
            // An empty page returns early, so nothing below redraws or expands. For 1100 the old
            // groups are cleared and the empty view offers a retry; for any other code only
            // load-more ends and the shown groups stay.
            if (statistics.isEmpty()) {
                if (requestCode == 1100) {
                    activity.orders.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new UnLoadCarOrdersReloadClickListener(activity));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            // A code other than 1100 or 1101 matches no case, yet still reaches the redraw and
            // expansion below with `orders` unchanged.
            switch (requestCode) {
                case 1100:
                    activity.orders.clear();
                    // Any earlier empty, error or network view is hidden so the new groups are
                    // visible.
                    activity.toggleShowEmpty(false, "", null);
                    activity.toggleShowError(false, "", null);
                    activity.toggleNetworkError(false, null);
                    activity.orders.addAll(statistics);
                    activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 1101:
                    activity.orders.addAll(statistics);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
            }
            activity.adapter.notifyDataSetChanged();
            // Expansion follows `notifyDataSetChanged` so the adapter already reports the new
            // groups; for example, a 1101 page of 3 groups after 5 expands all 8.
            activity.expandAllGroups();
            activity.groupsExpanded = true;
        } catch (InvalidProtocolBufferException e) {
            // An unparsable result ends the refresh or load-more; a refresh also shows the error view.
            e.printStackTrace();
            if (requestCode == 1100) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new UnLoadCarOrdersReloadClickListener(activity));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
