/*
 * Reports a click on a statistics child row to OrderStatisticsAdapter's listener, using the group
 * and child positions captured when the row was bound. A null listener means the click is dropped.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class StatisticsItemClickListener implements View.OnClickListener {

    final OrderStatisticsAdapter adapter;
    final int groupPosition;
    final int childPosition;

    StatisticsItemClickListener(OrderStatisticsAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onChildClick(groupPosition, childPosition);
        }
    }
}
