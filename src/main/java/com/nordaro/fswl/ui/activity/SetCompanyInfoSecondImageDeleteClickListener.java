/*
 * Click handler for the second image's delete control that hands each accepted click and its view
 * to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoSecondImageDeleteClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoSecondImageDeleteClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass DebouncingOnClickListener's filter arrive here; a quick repeat tap is
    // dropped first.
    this.target.onClick(view);
  }
}
