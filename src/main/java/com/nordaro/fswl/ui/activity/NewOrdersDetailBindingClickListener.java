/*
 * Bound click handler for NewOrdersDetailActivity. The debouncing base drops quick repeat clicks,
 * and each accepted click goes to activity.onClick(view).
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersDetailBindingClickListener extends DebouncingOnClickListener {
  final NewOrdersDetailActivity$$ViewBinder binder;
  final NewOrdersDetailActivity activity;

  NewOrdersDetailBindingClickListener(NewOrdersDetailActivity$$ViewBinder binder,
      NewOrdersDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
