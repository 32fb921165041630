/*
 * Forwards a debounced tap on the select-way-points control to
 * AddCloseDischargePointActivity.onClick, passing the clicked view so that one handler serves this
 * control and the screen's other controls.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCloseDischargePointSelectWayPointsClickListener extends DebouncingOnClickListener {
  final AddCloseDischargePointActivity$$ViewBinder binder;
  final AddCloseDischargePointActivity activity;

  AddCloseDischargePointSelectWayPointsClickListener(AddCloseDischargePointActivity$$ViewBinder binder,
      AddCloseDischargePointActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
