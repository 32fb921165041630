/*
 * Forwards clicks on views wired by AddCarActivity's view binder to AddCarActivity.onClick(); the
 * debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarClickListener extends DebouncingOnClickListener {
  final AddCarActivity$$ViewBinder binder;
  final AddCarActivity activity;

  AddCarClickListener(AddCarActivity$$ViewBinder binder, AddCarActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
