/*
 * Hands a click that the debouncing base class accepts to NormalOrderDetailActivity.onClick,
 * passing on the view that was clicked.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalOrderDetailReturnFreightClickListener extends DebouncingOnClickListener {
  final NormalOrderDetailActivity$$ViewBinder binder;

  final NormalOrderDetailActivity activity;

  NormalOrderDetailReturnFreightClickListener(NormalOrderDetailActivity$$ViewBinder binder, NormalOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The shared onClick receives just this view, and that is the only way it knows which control
    // fired.
    activity.onClick(view);
  }
}
