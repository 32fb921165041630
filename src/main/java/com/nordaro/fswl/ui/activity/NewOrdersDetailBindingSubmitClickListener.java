/*
 * Bound submit handler for NewOrdersDetailActivity. DebouncingOnClickListener filters rapid repeat
 * taps, so each accepted tap reaches activity.onClick(view) once.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersDetailBindingSubmitClickListener extends DebouncingOnClickListener {
  final NewOrdersDetailActivity$$ViewBinder binder;
  final NewOrdersDetailActivity activity;

  NewOrdersDetailBindingSubmitClickListener(NewOrdersDetailActivity$$ViewBinder binder,
      NewOrdersDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
