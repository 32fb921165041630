/*
 * Relays a tap on a statistics child row to SimpleOrderStatisticsExpandableAdapter's listener,
 * with the group and child positions given at construction. The listener is read at click time,
 * and a null one drops the tap.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class SimpleOrderStatisticsChildClickListener implements View.OnClickListener {
    final SimpleOrderStatisticsExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    SimpleOrderStatisticsChildClickListener(SimpleOrderStatisticsExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onChildClick(groupPosition, childPosition);
        }
    }
}
