/*
 * Debounced click handler for the sign-up screen. The ButterKnife base class calls doClick, which
 * passes the clicked view to SignUpActivity.onClick, where handling is chosen by view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener1 extends DebouncingOnClickListener {
  final SignUpActivity$$ViewBinder binder;

  final SignUpActivity target;

  SignUpClickListener1(SignUpActivity$$ViewBinder binder, SignUpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
