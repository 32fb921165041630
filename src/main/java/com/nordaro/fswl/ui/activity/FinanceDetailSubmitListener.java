/*
 * Click handler for FinanceDetailActivity that extends DebouncingOnClickListener, so rapid repeat
 * clicks are ignored and each remaining click reaches the activity's onClick with the clicked
 * view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailSubmitListener extends DebouncingOnClickListener {
  private final FinanceDetailActivity$$ViewBinder viewBinder;

  private final FinanceDetailActivity activity;

  FinanceDetailSubmitListener(FinanceDetailActivity$$ViewBinder viewBinder,
      FinanceDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
