/*
 * Forwards clicks to ExactQueryActivity.onClick with the clicked view; extending
 * DebouncingOnClickListener means repeat clicks arriving in quick succession are dropped before
 * doClick runs.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExactQueryOtherClickListener extends DebouncingOnClickListener {
  private final ExactQueryActivity$$ViewBinder viewBinder;

  private final ExactQueryActivity activity;

  ExactQueryOtherClickListener(ExactQueryActivity$$ViewBinder viewBinder,
      ExactQueryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
