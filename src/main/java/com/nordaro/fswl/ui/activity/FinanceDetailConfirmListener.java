/*
 * Debounced click handler for FinanceDetailActivity; after DebouncingOnClickListener filters out
 * rapid repeat clicks, doClick hands the clicked view to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailConfirmListener extends DebouncingOnClickListener {
  private final FinanceDetailActivity$$ViewBinder viewBinder;

  private final FinanceDetailActivity activity;

  FinanceDetailConfirmListener(FinanceDetailActivity$$ViewBinder viewBinder,
      FinanceDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
