/*
 * Debounced click handler that gives the clicked view to ReturnOfGoodsActivity.onClick, which
 * chooses the action from it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsPayClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsPayClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeat clicks are dropped by DebouncingOnClickListener before doClick is reached.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
