/*
 * Bound reload handler for NewOrdersActivity. It extends DebouncingOnClickListener, so repeat
 * clicks are filtered before doClick() hands the view to activity.onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersBindingReloadClickListener extends DebouncingOnClickListener {
  final NewOrdersActivity$$ViewBinder binder;
  final NewOrdersActivity activity;

  NewOrdersBindingReloadClickListener(NewOrdersActivity$$ViewBinder binder,
      NewOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
