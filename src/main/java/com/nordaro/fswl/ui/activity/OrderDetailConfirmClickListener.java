/*
 * Sends a click from the view wired by DaiFenPeiOrderDetailActivity's binder into the activity's
 * onClick with that view. Clicks arriving back to back are dropped by the debouncing base.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailConfirmClickListener extends DebouncingOnClickListener {
  final DaiFenPeiOrderDetailActivity$$ViewBinder binder;

  final DaiFenPeiOrderDetailActivity target;

  OrderDetailConfirmClickListener(DaiFenPeiOrderDetailActivity$$ViewBinder binder,
      DaiFenPeiOrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
