/*
 * Debounced click handler for FaXieDanRecordOrdersActivity: DebouncingOnClickListener discards
 * rapid repeat clicks and forwards each accepted click, together with the clicked view, to the
 * activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaXieDanRecordOrdersClickListener extends DebouncingOnClickListener {
  private final FaXieDanRecordOrdersActivity$$ViewBinder viewBinder;

  private final FaXieDanRecordOrdersActivity activity;

  FaXieDanRecordOrdersClickListener(FaXieDanRecordOrdersActivity$$ViewBinder viewBinder,
      FaXieDanRecordOrdersActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
