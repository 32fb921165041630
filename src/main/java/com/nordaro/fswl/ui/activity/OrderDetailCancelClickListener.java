/*
 * Relays a click on its bound view to DaiFenPeiOrderDetailActivity.onClick with the same view.
 * Because the base class is debouncing, repeated taps arriving together are collapsed into one
 * call.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailCancelClickListener extends DebouncingOnClickListener {
  final DaiFenPeiOrderDetailActivity$$ViewBinder binder;

  final DaiFenPeiOrderDetailActivity target;

  OrderDetailCancelClickListener(DaiFenPeiOrderDetailActivity$$ViewBinder binder,
      DaiFenPeiOrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
