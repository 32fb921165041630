/*
 * Collapse listener for the order statistics list that does nothing when a group collapses. It
 * only holds the activity reference.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.ExpandableListView;

class OrderGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final QueryOrderActivity activity;

    OrderGroupCollapseListener(QueryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }
}
