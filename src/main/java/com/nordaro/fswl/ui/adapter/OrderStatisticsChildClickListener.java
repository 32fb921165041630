/*
 * Click handler for one child row of the statistics list that reports its group and child
 * positions to the adapter's child click callback.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class OrderStatisticsChildClickListener implements View.OnClickListener {

    final OrderStatisticsExpandableAdapter adapter;

    final int groupPosition;
    final int childPosition;

    OrderStatisticsChildClickListener(OrderStatisticsExpandableAdapter adapter, int groupPosition, int childPosition) {

        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {

        // The callback is read at click time, so one set after binding still applies; with none
        // set the tap is ignored.
        if (adapter.childClickListener != null) {
            adapter.childClickListener.onChildClicked(groupPosition, childPosition);
        }
    }
}
