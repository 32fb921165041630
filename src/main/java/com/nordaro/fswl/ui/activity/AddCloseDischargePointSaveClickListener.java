/*
 * Sends a tap on the discharge point screen's save control to
 * AddCloseDischargePointActivity.onClick once DebouncingOnClickListener lets the click through, so
 * a rapid second tap is dropped before it reaches the activity.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCloseDischargePointSaveClickListener extends DebouncingOnClickListener {
  final AddCloseDischargePointActivity$$ViewBinder binder;

  final AddCloseDischargePointActivity activity;

  AddCloseDischargePointSaveClickListener(AddCloseDischargePointActivity$$ViewBinder binder, AddCloseDischargePointActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
