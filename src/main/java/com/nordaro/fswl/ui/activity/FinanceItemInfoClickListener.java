/*
 * Passes a debounced click on the finance item screen to the activity's onClick, which decides
 * from the view's identity what to do.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceItemInfoClickListener extends DebouncingOnClickListener {
  final FinanceItemInfoActivity$$ViewBinder binder;
  final FinanceItemInfoActivity activity;

  FinanceItemInfoClickListener(FinanceItemInfoActivity$$ViewBinder binder,
      FinanceItemInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
