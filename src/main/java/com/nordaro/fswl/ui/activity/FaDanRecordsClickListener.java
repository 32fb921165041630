/*
 * Debounced click handler for FaDanRecordsActivity: DebouncingOnClickListener drops rapid repeat
 * clicks and hands each accepted click, with its view, to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaDanRecordsClickListener extends DebouncingOnClickListener {
  private final FaDanRecordsActivity$$ViewBinder viewBinder;

  private final FaDanRecordsActivity activity;

  FaDanRecordsClickListener(FaDanRecordsActivity$$ViewBinder viewBinder,
      FaDanRecordsActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
