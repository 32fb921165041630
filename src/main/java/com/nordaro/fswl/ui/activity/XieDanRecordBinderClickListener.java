/*
 * Forwards a debounced click from XieDanRecordActivity's view binder to the activity's own onClick
 * with the clicked view. ButterKnife's DebouncingOnClickListener filters out repeated rapid clicks
 * before doClick runs.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XieDanRecordBinderClickListener extends DebouncingOnClickListener {
  final XieDanRecordActivity$$ViewBinder binder;
  final XieDanRecordActivity activity;

  XieDanRecordBinderClickListener(XieDanRecordActivity$$ViewBinder binder, XieDanRecordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
