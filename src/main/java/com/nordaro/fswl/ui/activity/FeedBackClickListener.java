/*
 * Debounced click handler for FeedBackActivity: rapid repeat clicks are dropped, and each accepted
 * click calls the activity's no-argument onClick, so the clicked view is not passed on.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  private final FeedBackActivity$$ViewBinder viewBinder;

  private final FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity$$ViewBinder viewBinder, FeedBackActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
