/*
 * Collapse listener for the finance list that does nothing when a group collapses. It only holds
 * the activity reference.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.ExpandableListView;

class FinanceGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final QueryFinanceActivity activity;

    FinanceGroupCollapseListener(QueryFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }
}
