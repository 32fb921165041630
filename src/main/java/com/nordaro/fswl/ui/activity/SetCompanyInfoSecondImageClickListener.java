/*
 * Click handler for the second company image that forwards each accepted click, with its view, to
 * the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoSecondImageClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoSecondImageClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters rapid repeat taps before calling this, so onClick sees one
    // click per burst.
    this.target.onClick(view);
  }
}
