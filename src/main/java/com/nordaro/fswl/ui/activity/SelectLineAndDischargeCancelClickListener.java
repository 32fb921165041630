package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for cancelling that sends the clicked view to
 * SelectLineAndDischargeActivity.onClick, which branches on the view.
 */
class SelectLineAndDischargeCancelClickListener extends DebouncingOnClickListener {
  final SelectLineAndDischargeActivity$$ViewBinder binder;
  final SelectLineAndDischargeActivity activity;

  SelectLineAndDischargeCancelClickListener(
    SelectLineAndDischargeActivity$$ViewBinder binder,
    SelectLineAndDischargeActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener swallows quick repeat taps before this forwards.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
