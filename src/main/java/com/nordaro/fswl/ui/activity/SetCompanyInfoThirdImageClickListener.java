/*
 * Click handler for the third company image that passes each accepted click, with its view, on to
 * the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoThirdImageClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoThirdImageClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Called by DebouncingOnClickListener only for clicks it accepts; a tap right after another is
    // ignored.
    this.target.onClick(view);
  }
}
