/*
 * Click handler for FaXieDanRecordOrdersActivity built on DebouncingOnClickListener, which drops
 * rapid repeat clicks; each accepted click goes to the activity's onClick with its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaXieDanRecordOrdersTapListener extends DebouncingOnClickListener {
  private final FaXieDanRecordOrdersActivity$$ViewBinder viewBinder;

  private final FaXieDanRecordOrdersActivity activity;

  FaXieDanRecordOrdersTapListener(FaXieDanRecordOrdersActivity$$ViewBinder viewBinder,
      FaXieDanRecordOrdersActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
