/*
 * Debounced click handler that passes the clicked view to ReturnOfGoodsActivity.onClick, which
 * branches on it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsSelectClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsSelectClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class filters rapid repeat taps, so each deliberate click makes one call.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
