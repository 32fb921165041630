package com.nordaro.fswl.ui.adapter;

import android.view.View;

/**
 * Relays child row taps to YiRuCheStatisticsExpandableAdapter's listener with the group and child
 * positions from bind time. Ignored while unset.
 */
class YiRuCheStatisticsChildClickListener implements View.OnClickListener {
    final YiRuCheStatisticsExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    YiRuCheStatisticsChildClickListener(YiRuCheStatisticsExpandableAdapter adapter, int groupPosition, int childPosition) {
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
