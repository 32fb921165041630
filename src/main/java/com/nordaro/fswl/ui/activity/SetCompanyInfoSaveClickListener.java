/*
 * Debounced click handler for saving that forwards the clicked view to
 * SetCompanyInfoActivity.onClick, where the view picks the branch.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoSaveClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;
  final SetCompanyInfoActivity activity;

  SetCompanyInfoSaveClickListener(
    SetCompanyInfoActivity$$ViewBinder binder,
    SetCompanyInfoActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Quick repeat taps are filtered by the base class, so one save tap makes one call.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
