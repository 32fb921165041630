/*
 * Hands a debounced click on the unpaid-orders screen to the activity's onClick, which chooses the
 * action from the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetNoPayOrdersClickListener extends DebouncingOnClickListener {
  final GetNoPayOrdersActivity$$ViewBinder binder;
  final GetNoPayOrdersActivity activity;

  GetNoPayOrdersClickListener(GetNoPayOrdersActivity$$ViewBinder binder,
      GetNoPayOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
