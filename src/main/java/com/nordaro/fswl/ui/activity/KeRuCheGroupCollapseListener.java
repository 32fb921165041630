/*
 * Receives group collapse events from the KeRuChe ExpandableListView and takes no action on them.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.ExpandableListView;

class KeRuCheGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
  final KeRuCheActivity activity;

  KeRuCheGroupCollapseListener(KeRuCheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGroupCollapse(final int groupPosition) {
  }
}
