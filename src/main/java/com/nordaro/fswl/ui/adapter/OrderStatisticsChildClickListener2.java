package com.nordaro.fswl.ui.adapter;

import android.view.View;

/**
 * Relays child row taps to OrderStatisticsExpandableAdapter2's listener with the group and child
 * positions from bind time. Ignored while unset.
 */
class OrderStatisticsChildClickListener2 implements View.OnClickListener {
    final OrderStatisticsExpandableAdapter2 adapter;
    final int groupPosition;
    final int childPosition;

    OrderStatisticsChildClickListener2(OrderStatisticsExpandableAdapter2 adapter, int groupPosition, int childPosition) {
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
