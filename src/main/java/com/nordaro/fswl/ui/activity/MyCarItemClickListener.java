/*
 * Opens YiRuCheOrdersActivity for a tapped statistics row. The StatisticsItem at the clicked
 * position in activity.items is passed in a Bundle under "statistics_item".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

class MyCarItemClickListener implements HeaderFooterItemClickCallback {

    final MyCarActivity activity;

    MyCarItemClickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClicked(RecyclerView.ViewHolder viewHolder, int i) {
        // The position must be a valid index into items; if it is out of range, List.get throws
        // IndexOutOfBoundsException.
        StatisticsItem item = activity.items.get(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("statistics_item", item);
        activity.openActivity(YiRuCheOrdersActivity.class, bundle);
    }
}
