/*
 * A second debounced click route for the unpaid-orders screen; it only forwards the view to the
 * activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetNoPayOrdersClickListener2 extends DebouncingOnClickListener {
  final GetNoPayOrdersActivity$$ViewBinder binder;
  final GetNoPayOrdersActivity activity;

  GetNoPayOrdersClickListener2(GetNoPayOrdersActivity$$ViewBinder binder,
      GetNoPayOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
