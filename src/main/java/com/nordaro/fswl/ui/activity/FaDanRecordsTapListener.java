/*
 * Click handler for FaDanRecordsActivity on top of DebouncingOnClickListener, which drops rapid
 * repeat clicks; each click that gets through goes to the activity's onClick with its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaDanRecordsTapListener extends DebouncingOnClickListener {
  private final FaDanRecordsActivity$$ViewBinder viewBinder;

  private final FaDanRecordsActivity activity;

  FaDanRecordsTapListener(FaDanRecordsActivity$$ViewBinder viewBinder,
      FaDanRecordsActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
