/*
 * Forwards clicks on views wired by ChangeLogisticNameActivity's view binder to the activity's
 * onClick(); the debouncing base class drops clicks that arrive in quick succession.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeLogisticNameClickListener extends DebouncingOnClickListener {
  final ChangeLogisticNameActivity$$ViewBinder binder;
  final ChangeLogisticNameActivity activity;

  ChangeLogisticNameClickListener(ChangeLogisticNameActivity$$ViewBinder binder, ChangeLogisticNameActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
