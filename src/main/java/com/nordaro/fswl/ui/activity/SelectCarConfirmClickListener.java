/*
 * Debounced click handler that calls SelectCarActivity.onClick with no arguments, so the clicked
 * view is not passed on.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCarConfirmClickListener extends DebouncingOnClickListener {
  final SelectCarActivity$$ViewBinder binder;
  final SelectCarActivity activity;

  SelectCarConfirmClickListener(
    SelectCarActivity$$ViewBinder binder,
    SelectCarActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops quick repeat taps before this call.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
