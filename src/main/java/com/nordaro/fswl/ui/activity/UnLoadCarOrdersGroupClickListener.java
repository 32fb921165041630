package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * The load task opens every group with expandAllGroups; this listener consumes header taps so the
 * groups stay open and groupsExpanded stays true.
 */
class UnLoadCarOrdersGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final UnLoadCarOrdersActivity activity;

    UnLoadCarOrdersGroupClickListener(UnLoadCarOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
