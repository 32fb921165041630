/*
 * Keeps the groups of the expandable list fixed. When this handler returns true,
 * ExpandableListView skips its own expand or collapse toggle, and YiRuCheLoadRunnable opens every
 * group with expandAllGroups.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class YiRuCheGroupClickListener implements ExpandableListView.OnGroupClickListener {
  final YiRuCheActivity activity;

  YiRuCheGroupClickListener(YiRuCheActivity activity) {
    this.activity = activity;
  }

  // consumes the click so groups cannot be collapsed
  @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    return true;
  }
}
