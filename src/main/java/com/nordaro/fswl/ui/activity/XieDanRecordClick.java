/*
 * Forwards a debounced click on a view bound by XieDanRecordActivity$$ViewBinder to
 * XieDanRecordActivity.onClick, which picks its action from the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XieDanRecordClick extends DebouncingOnClickListener {
  final XieDanRecordActivity$$ViewBinder binder;
  final XieDanRecordActivity activity;

  XieDanRecordClick(XieDanRecordActivity$$ViewBinder binder, XieDanRecordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
