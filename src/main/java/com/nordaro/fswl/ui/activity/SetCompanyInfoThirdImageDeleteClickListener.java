/*
 * Click handler for the third image's delete control that sends each accepted click and its view
 * to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoThirdImageDeleteClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoThirdImageDeleteClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops fast repeat taps, so this runs once for each accepted click.
    this.target.onClick(view);
  }
}
