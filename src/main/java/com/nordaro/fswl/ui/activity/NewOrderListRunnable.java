/*
 * Applies a new-order list reply to NewOrderActivity, with resultCode choosing the mode. Code 110
 * replaces orders and ends the pull refresh; 111 appends and ends load-more. Empty replies and
 * parse failures follow the same split and show the empty or error view only for 110. After a
 * non-empty reply, if exactly one order is held and loading is false, the list is hidden and that
 * order opens in NewOrdersActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class NewOrderListRunnable implements Runnable {

    final NewOrderActivity activity;
    final Response response;
    /**
     * Set by the caller. Any code other than 110 or 111 leaves orders unchanged on a non-empty
     * reply but still redraws, and it ends load-more on an empty or failed reply.
     */
    final int resultCode;

    NewOrderListRunnable(NewOrderActivity activity, Response response, int resultCode) {
        this.activity = activity;
        this.response = response;
        this.resultCode = resultCode;
    }

    @Override public void run() {
        activity.hideProgress();
        try {
            OrderStatisticsList orderList =
                    OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatistics> listList = orderList.getListList();
            if (listList == null || listList.isEmpty()) {// 空数据页面
                // An empty reply shows the empty view only for 110. For any other code only endLoadingMore() is
                // called on the layout.
                if (resultCode == 110) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据",
                            new NewOrderEmptyRetryClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                switch (resultCode) {
                    case 110:
                        // Clearing first makes a refresh replace the old rows, e.g. 5 held and 3
                        // received leaves 3.
                        if (!activity.orders.isEmpty()) activity.orders.clear();
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.orders.addAll(listList);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 111:
                        // No clear here, because load-more appends: 10 held and 10 received gives
                        // 20.
                        activity.orders.addAll(listList);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                    default:
                        break;
                }

                // Only one entry on the first load: open it directly.
                if (!activity.loading && activity.orders.size() == 1) {
                    activity.mBgaRefreshLayout.setVisibility(View.GONE);
                    activity.adapter.notifyDataSetChanged();
                    OrderStatistics newOrder = activity.orders.get(0);
                    // Setting loading stops this block from opening an order again on later
                    // replies while the flag stays true.
                    activity.loading = true;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("new_order", newOrder);
                    activity.openActivity(NewOrdersActivity.class, bundle);
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // A parse failure ends whichever animation matches the code. Only a 110 failure shows
            // the error view, and it has no retry listener.
            if (resultCode == 110) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "加载失败", null);
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
