/*
 * Click handler for ExactQueryActivity: ButterKnife's DebouncingOnClickListener ignores rapid
 * repeated clicks, and every click that passes goes to the activity's onClick along with its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExactQueryViewClickListener extends DebouncingOnClickListener {
  private final ExactQueryActivity$$ViewBinder viewBinder;

  private final ExactQueryActivity activity;

  ExactQueryViewClickListener(ExactQueryActivity$$ViewBinder viewBinder,
      ExactQueryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
