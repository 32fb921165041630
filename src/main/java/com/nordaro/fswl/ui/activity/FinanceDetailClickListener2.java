/*
 * Sends a click on a finance detail view to the activity's onClick, once the debouncing base class
 * has dropped repeat taps that arrive before the previous click is handled.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceDetailClickListener2 extends DebouncingOnClickListener {
  final FinanceDetailActivity$$ViewBinder binder;
  final FinanceDetailActivity activity;

  FinanceDetailClickListener2(FinanceDetailActivity$$ViewBinder binder,
      FinanceDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
