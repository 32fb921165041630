/*
 * Debounced click handler for FinanceDetailActivity: rapid repeat clicks are dropped by
 * DebouncingOnClickListener, and each accepted click goes to the activity's onClick with its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailTapListener extends DebouncingOnClickListener {
  private final FinanceDetailActivity$$ViewBinder viewBinder;

  private final FinanceDetailActivity activity;

  FinanceDetailTapListener(FinanceDetailActivity$$ViewBinder viewBinder,
      FinanceDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
