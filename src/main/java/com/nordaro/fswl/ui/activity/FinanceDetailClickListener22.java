/*
 * A second debounced click route for the finance detail screen; it holds no logic of its own and
 * passes the clicked view straight to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailClickListener22 extends DebouncingOnClickListener {
  final FinanceDetailActivity$$ViewBinder binder;
  final FinanceDetailActivity activity;

  FinanceDetailClickListener22(FinanceDetailActivity$$ViewBinder binder,
      FinanceDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
