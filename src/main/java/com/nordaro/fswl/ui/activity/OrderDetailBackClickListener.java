/*
 * Passes a click on the view bound by DaiFenPeiOrderDetailActivity's view binder on to the
 * activity's onClick, handing over the clicked view after the base class debounces repeats.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
  final DaiFenPeiOrderDetailActivity$$ViewBinder binder;

  final DaiFenPeiOrderDetailActivity target;

  OrderDetailBackClickListener(DaiFenPeiOrderDetailActivity$$ViewBinder binder,
      DaiFenPeiOrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
