/*
 * Group-collapse callback for the unloading orders' expandable list. onGroupCollapse has an empty
 * body, so collapsing a group leaves all activity state unchanged.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.ExpandableListView;

class UnLoadCarOrdersGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
  final UnLoadCarOrdersActivity activity;

  UnLoadCarOrdersGroupCollapseListener(UnLoadCarOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGroupCollapse(int groupPosition) {
  }
}
