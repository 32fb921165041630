/*
 * Debounced click handler that passes the clicked view to SelectChargeAddressActivity.onClick,
 * which decides the action from it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectChargeAddressClickListener extends DebouncingOnClickListener {
  final SelectChargeAddressActivity$$ViewBinder binder;
  final SelectChargeAddressActivity activity;

  SelectChargeAddressClickListener(
    SelectChargeAddressActivity$$ViewBinder binder,
    SelectChargeAddressActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
