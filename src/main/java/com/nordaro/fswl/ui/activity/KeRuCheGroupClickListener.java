/*
 * Consumes every group click by returning true, so ExpandableListView never toggles a group when
 * its header is tapped.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

class KeRuCheGroupClickListener implements ExpandableListView.OnGroupClickListener {
  final KeRuCheActivity activity;

  KeRuCheGroupClickListener(KeRuCheActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(final ExpandableListView parent, final View v,
      final int groupPosition, final long id) {
    //取消分组展开
    return true;
  }
}
