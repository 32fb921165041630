/*
 * Debounced click handler that passes the clicked view on to ReturnOfGoodsActivity.onClick, where
 * the view selects the action.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsAddressClickListener extends DebouncingOnClickListener {
  final ReturnOfGoodsActivity$$ViewBinder binder;
  final ReturnOfGoodsActivity activity;

  ReturnOfGoodsAddressClickListener(
    ReturnOfGoodsActivity$$ViewBinder binder,
    ReturnOfGoodsActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener ignores repeat clicks that come in quick succession
   * and only then calls doClick.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
