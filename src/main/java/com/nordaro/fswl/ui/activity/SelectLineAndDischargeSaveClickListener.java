/*
 * Debounced click handler for saving that hands the clicked view to
 * SelectLineAndDischargeActivity.onClick, where the view decides the branch.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectLineAndDischargeSaveClickListener extends DebouncingOnClickListener {
  final SelectLineAndDischargeActivity$$ViewBinder binder;
  final SelectLineAndDischargeActivity activity;

  SelectLineAndDischargeSaveClickListener(
    SelectLineAndDischargeActivity$$ViewBinder binder,
    SelectLineAndDischargeActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeat taps are dropped by DebouncingOnClickListener, so a save tap forwards once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
