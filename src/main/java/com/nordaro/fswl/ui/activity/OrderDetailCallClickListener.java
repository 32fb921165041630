/*
 * Hands each debounced click from its bound view to DaiFenPeiOrderDetailActivity.onClick, so a
 * quick double tap on that view reaches the activity's handler only once.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailCallClickListener extends DebouncingOnClickListener {
  final DaiFenPeiOrderDetailActivity$$ViewBinder binder;

  final DaiFenPeiOrderDetailActivity target;

  OrderDetailCallClickListener(DaiFenPeiOrderDetailActivity$$ViewBinder binder,
      DaiFenPeiOrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
