/*
 * Click handler for ExactQueryActivity built on ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat clicks; each click that gets through is passed with its view to the
 * activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExactQueryButtonClickListener extends DebouncingOnClickListener {
  private final ExactQueryActivity$$ViewBinder viewBinder;

  private final ExactQueryActivity activity;

  ExactQueryButtonClickListener(ExactQueryActivity$$ViewBinder viewBinder,
      ExactQueryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
