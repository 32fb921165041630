/*
 * Applies a list response for DaiFenPeiActivity by parsing the result bytes into OrderStatistics
 * entries and merging them into orders by request code. Code 110 replaces the list and ends the
 * refresh, and 111 appends and ends load-more. An empty result or a parse failure ends the
 * matching animation too. For 110 it also shows an empty or error view whose retry reloads page
 * one.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class DaiFenPeiListResultTask implements Runnable {

    final DaiFenPeiActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    DaiFenPeiListResultTask(DaiFenPeiActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        activity.hideLoading();
        try {
            // On a parse failure loading is already hidden and the list stays as it was; the
            // refresh or load-more ends, and a refresh shows the error view.
            List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> daiFenPei = OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult()).getListList();
            if (daiFenPei != null && !daiFenPei.isEmpty()) {
                // Any other request code adds nothing and ends neither animation, but the adapter
                // is still redrawn below.
                switch (requestCode) {
                    case 110:
                        // Clearing first makes 110 a full replace: with 5 cached entries and 3
                        // received, 3 remain.
                        if (!activity.orders.isEmpty()) {
                            activity.orders.clear();
                        }
                        // All three overlays are hidden so the refreshed list is what shows.
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orders.addAll(daiFenPei);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 111:
                        activity.orders.addAll(daiFenPei);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                    default:
                        break;
                }
                // A single entry is opened directly, only once
                if (!activity.hasMore && activity.orders.size() == 1) {
                    activity.mBgaRefreshLayout.setVisibility(View.GONE);
                    activity.adapter.notifyDataSetChanged();
                    OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics order = activity.orders.get(0);
                    activity.hasMore = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("daifenpei", order);
                    activity.openActivity(UnAllocatedOrdersActivity.class, bundle);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                // For 110 a null or empty list means nothing to show, so the empty view offers a
                // retry; for 111 only load-more ends and the existing rows stay.
                if (requestCode == 110) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new DaiFenPeiEmptyRetryClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            if (requestCode == 110) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new DaiFenPeiEmptyRetryClickListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
