/*
 * Passes a debounced click on a view bound by WuLiuManageActivity$$ViewBinder into the activity's
 * single onClick, which tells the views apart.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuLiuManageClick4 extends DebouncingOnClickListener {
  final WuLiuManageActivity$$ViewBinder binder;
  final WuLiuManageActivity activity;

  WuLiuManageClick4(WuLiuManageActivity$$ViewBinder binder, WuLiuManageActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
