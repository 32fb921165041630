/*
 * Consumes every group-header tap on the order statistics list by returning true. As a result, a
 * tap neither opens a screen nor expands or collapses the group.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class OrderGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final QueryOrderActivity activity;

    OrderGroupClickListener(QueryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
