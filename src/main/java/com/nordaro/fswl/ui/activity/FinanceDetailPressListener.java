/*
 * Forwards each accepted click, with its view, to FinanceDetailActivity.onClick; the
 * DebouncingOnClickListener base drops repeat clicks that arrive in quick succession before
 * doClick runs.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailPressListener extends DebouncingOnClickListener {
  private final FinanceDetailActivity$$ViewBinder viewBinder;

  private final FinanceDetailActivity activity;

  FinanceDetailPressListener(FinanceDetailActivity$$ViewBinder viewBinder,
      FinanceDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
