/*
 * Another debounced click route for the finance item screen; like the first, it only forwards the
 * view to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceItemInfoClickListener2 extends DebouncingOnClickListener {
  final FinanceItemInfoActivity$$ViewBinder binder;
  final FinanceItemInfoActivity activity;

  FinanceItemInfoClickListener2(FinanceItemInfoActivity$$ViewBinder binder,
      FinanceItemInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
