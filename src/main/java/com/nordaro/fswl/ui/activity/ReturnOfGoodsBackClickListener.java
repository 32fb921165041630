/*
 * Debounced click handler that sends the clicked view to ReturnOfGoodsActivity.onClick, which
 * branches on the view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsBackClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsBackClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are filtered out by the ButterKnife base class before this runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
