/*
 * Debounced click handler for ExactQueryActivity: DebouncingOnClickListener filters out quick
 * repeat clicks and forwards each accepted click, with the clicked view, to the activity's
 * onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExactQueryItemClickListener extends DebouncingOnClickListener {
  private final ExactQueryActivity$$ViewBinder viewBinder;

  private final ExactQueryActivity activity;

  ExactQueryItemClickListener(ExactQueryActivity$$ViewBinder viewBinder,
      ExactQueryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
