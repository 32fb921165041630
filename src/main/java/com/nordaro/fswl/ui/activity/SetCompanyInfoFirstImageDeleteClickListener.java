/*
 * Click handler for the first image's delete control that sends each accepted click and its view
 * to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoFirstImageDeleteClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoFirstImageDeleteClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Reached only through DebouncingOnClickListener, which drops a second tap that comes right
    // after the first.
    this.target.onClick(view);
  }
}
