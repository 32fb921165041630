/*
 * Forwards a debounced click on its bound view to DaiFenPeiOrderDetailActivity.onClick, passing
 * the view itself so the one handler receives the source of the click.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailEditClickListener extends DebouncingOnClickListener {
  final DaiFenPeiOrderDetailActivity$$ViewBinder binder;

  final DaiFenPeiOrderDetailActivity target;

  OrderDetailEditClickListener(DaiFenPeiOrderDetailActivity$$ViewBinder binder,
      DaiFenPeiOrderDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
