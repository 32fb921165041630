/*
 * Collapse callback for the expandable list whose body is empty, so a collapse does no extra work
 * here.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.ExpandableListView;

class YiRuCheGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
  final YiRuCheActivity activity;

  YiRuCheGroupCollapseListener(YiRuCheActivity activity) {
    this.activity = activity;
  }

  @Override public void onGroupCollapse(int groupPosition) {
  }
}
