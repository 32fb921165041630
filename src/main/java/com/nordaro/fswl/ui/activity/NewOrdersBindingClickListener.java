/*
 * Bound click handler for NewOrdersActivity. DebouncingOnClickListener drops rapid repeat clicks
 * and forwards the rest through doClick() to activity.onClick(view).
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersBindingClickListener extends DebouncingOnClickListener {
  final NewOrdersActivity$$ViewBinder binder;
  final NewOrdersActivity activity;

  NewOrdersBindingClickListener(NewOrdersActivity$$ViewBinder binder,
      NewOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
