/*
 * Forwards a debounced click to UnLoadCarOrdersActivity.onClick with the clicked view, keeping the
 * view binder alongside the target activity.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnLoadCarOrdersClickListener2 extends DebouncingOnClickListener {
  final UnLoadCarOrdersActivity$$ViewBinder binder;

  final UnLoadCarOrdersActivity target;

  UnLoadCarOrdersClickListener2(UnLoadCarOrdersActivity$$ViewBinder binder, UnLoadCarOrdersActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
