/*
 * Bound reload handler for NewOrdersDetailActivity. Clicks pass through DebouncingOnClickListener,
 * so rapid repeats are dropped, and then go to activity.onClick(view).
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersDetailBindingReloadClickListener extends DebouncingOnClickListener {
  final NewOrdersDetailActivity$$ViewBinder binder;
  final NewOrdersDetailActivity activity;

  NewOrdersDetailBindingReloadClickListener(NewOrdersDetailActivity$$ViewBinder binder,
      NewOrdersDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
