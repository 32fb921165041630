/*
 * Click handler for the first company image that passes each accepted click, with its view, to the
 * activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyInfoFirstImageClickListener extends DebouncingOnClickListener {
  final SetCompanyInfoActivity$$ViewBinder binder;

  final SetCompanyInfoActivity target;

  SetCompanyInfoFirstImageClickListener(SetCompanyInfoActivity$$ViewBinder binder, SetCompanyInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for a click it lets through, so a quick repeat
    // tap never gets here.
    this.target.onClick(view);
  }
}
