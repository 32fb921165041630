/*
 * Debounced click handler that sends the clicked view to ReturnOfGoodsActivity.onClick, where the
 * view picks the action.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsSubmitClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsSubmitClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Repeat clicks in quick succession are swallowed by DebouncingOnClickListener before this runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
