/*
 * Opens FaXieDanRecordOrdersActivity for a tapped statistics row. The callback's position is used
 * directly as an index into activity.statisticsItems, so a position outside that list throws.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

class FaDanRecordsItemClickListener implements HeaderFooterItemClickCallback {
    private final FaDanRecordsActivity activity;

    FaDanRecordsItemClickListener(FaDanRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        StatisticsItem selectedItem = activity.statisticsItems.get(position);
        // The bundle carries the serialized item, the fixed category "sendHisitory" and the
        // activity's line and charge ids.
        Bundle bundle = new Bundle();
        bundle.putSerializable("statistics_item", selectedItem);
        // FaDanStatisticsLoadTask fills these same keys when it opens the orders screen itself for
        // a lone item.
        bundle.putString("order_category", "sendHisitory");
        bundle.putString("line_id", activity.lineId);
        bundle.putString("charge_id", activity.chargeId);
        activity.openActivity(FaXieDanRecordOrdersActivity.class, bundle);
    }
}
