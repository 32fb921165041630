/*
 * Relays a debounced click from a view bound by UnloadToMeActivity$$ViewBinder to
 * UnloadToMeActivity.onClick; that handler decides the action by the view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnloadToMeClick3 extends DebouncingOnClickListener {
  final UnloadToMeActivity$$ViewBinder binder;
  final UnloadToMeActivity activity;

  UnloadToMeClick3(UnloadToMeActivity$$ViewBinder binder, UnloadToMeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
