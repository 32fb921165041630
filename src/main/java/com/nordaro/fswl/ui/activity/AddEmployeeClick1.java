/*
 * Forwards a debounced click on a view bound by AddEmployeeActivity$$ViewBinder to
 * AddEmployeeActivity.onClick, which tells the buttons apart by the view passed in.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEmployeeClick1 extends DebouncingOnClickListener {
  final AddEmployeeActivity$$ViewBinder binder;
  final AddEmployeeActivity activity;

  AddEmployeeClick1(AddEmployeeActivity$$ViewBinder binder, AddEmployeeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
