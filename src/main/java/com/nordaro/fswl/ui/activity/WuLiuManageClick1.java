/*
 * Forwards a debounced click from a view bound by WuLiuManageActivity$$ViewBinder to
 * WuLiuManageActivity.onClick, which branches on the view it gets.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuLiuManageClick1 extends DebouncingOnClickListener {
  final WuLiuManageActivity$$ViewBinder binder;
  final WuLiuManageActivity activity;

  WuLiuManageClick1(WuLiuManageActivity$$ViewBinder binder, WuLiuManageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
