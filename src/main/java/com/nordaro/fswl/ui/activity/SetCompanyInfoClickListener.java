/*
 * Debounced click handler that passes the clicked view to SetCompanyInfoActivity.onClick, which
 * selects the action from it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;
  final SetCompanyInfoActivity activity;

  SetCompanyInfoClickListener(
    SetCompanyInfoActivity$$ViewBinder binder,
    SetCompanyInfoActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before this runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
