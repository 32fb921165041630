/*
 * Debounced click handler for the unloading-orders screen. doClick passes the clicked view to
 * UnLoadCarOrdersActivity.onClick, which decides how to respond.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnLoadCarOrdersClickListener1 extends DebouncingOnClickListener {
  final UnLoadCarOrdersActivity$$ViewBinder binder;

  final UnLoadCarOrdersActivity target;

  UnLoadCarOrdersClickListener1(UnLoadCarOrdersActivity$$ViewBinder binder, UnLoadCarOrdersActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
