/*
 * Debounced click handler for confirming that hands the clicked view to
 * SelectChargeAddressActivity.onClick, where the view selects the branch.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectChargeAddressConfirmClickListener extends DebouncingOnClickListener {
  final SelectChargeAddressActivity$$ViewBinder binder;
  final SelectChargeAddressActivity activity;

  SelectChargeAddressConfirmClickListener(
    SelectChargeAddressActivity$$ViewBinder binder,
    SelectChargeAddressActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeat taps are dropped by the base class, so one confirm makes one call.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
