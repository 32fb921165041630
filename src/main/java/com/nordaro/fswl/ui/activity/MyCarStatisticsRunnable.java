/*
 * Fills MyCarActivity from a statistics reply. After hiding loading, it parses OrderStatistics and
 * stores the count and number fields as strings for showCounts(). It then either shows the empty
 * view or replaces items with the reply's list and redraws. The empty view and the parse-error
 * view both get a retry that requests the car list.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class MyCarStatisticsRunnable implements Runnable {

    final MyCarActivity activity;
    final Response response;

    MyCarStatisticsRunnable(MyCarActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.dismissLoading();
        try {
            OrderStatistics statistics =
                    OrderStatistics.parseFrom(response.getResult());
            List<StatisticsItem> listList = statistics.getListList();
            // Counts are set and shown before the empty check, so they still update when the list
            // is empty, e.g. a count of 0 shows as "0".
            activity.danshuCount = statistics.getCount() + "";
            activity.jianshuCount = statistics.getNumber() + "";
            activity.showCounts();

            if (listList == null || listList.isEmpty()) {
                activity.toggleShowEmpty(true, "暂无数据", new MyCarEmptyRetryClickListener(this));
            } else {
                activity.toggleShowEmpty(false,"",null);
                activity.toggleShowError(false, "", null);
                activity.toggleNetworkError(false, null);
                // Clearing before addAll makes each reply replace the rows instead of appending to
                // them.
                if (!activity.items.isEmpty()) activity.items.clear();
                activity.items.addAll(listList);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            activity.toggleShowError(true, "数据解析失败", new MyCarEmptyRetryClickListener(this));
        }
    }
}
