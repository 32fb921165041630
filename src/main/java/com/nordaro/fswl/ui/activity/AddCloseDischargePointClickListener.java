/*
 * Forwards a debounced click to the activity's onClick, which picks the action from the clicked
 * view; the listener keeps the binder reference alongside the activity.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCloseDischargePointClickListener extends DebouncingOnClickListener {
  final AddCloseDischargePointActivity$$ViewBinder binder;
  final AddCloseDischargePointActivity activity;

  AddCloseDischargePointClickListener(AddCloseDischargePointActivity$$ViewBinder binder,
      AddCloseDischargePointActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
