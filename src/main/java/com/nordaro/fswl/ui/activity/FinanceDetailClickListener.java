/*
 * Click handler for FinanceDetailActivity: ButterKnife's DebouncingOnClickListener drops clicks
 * that follow each other too quickly, and each accepted click goes to the activity's onClick with
 * its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailClickListener extends DebouncingOnClickListener {
  private final FinanceDetailActivity$$ViewBinder viewBinder;

  private final FinanceDetailActivity activity;

  FinanceDetailClickListener(FinanceDetailActivity$$ViewBinder viewBinder,
      FinanceDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
