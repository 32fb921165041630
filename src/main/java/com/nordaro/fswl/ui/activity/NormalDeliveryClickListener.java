/*
 * Passes each debounced Butter Knife click on the delivery screen to the activity's onClick. It
 * also keeps the binder that created it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalDeliveryClickListener extends DebouncingOnClickListener {
  final NormalDeliveryActivity$$ViewBinder binder;

  final NormalDeliveryActivity activity;

  NormalDeliveryClickListener(NormalDeliveryActivity$$ViewBinder binder, NormalDeliveryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
