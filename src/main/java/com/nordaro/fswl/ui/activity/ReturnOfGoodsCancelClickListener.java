/*
 * Debounced click handler that passes the clicked view to ReturnOfGoodsActivity.onClick, where the
 * view decides what happens.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsCancelClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsCancelClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops quick repeat clicks, so one tap gives one call here.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
