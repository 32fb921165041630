/*
 * Debounced sign-up click handler. The ButterKnife base class invokes doClick, which forwards the
 * clicked view unchanged to SignUpActivity.onClick for the actual response.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener2 extends DebouncingOnClickListener {
  final SignUpActivity$$ViewBinder binder;

  final SignUpActivity target;

  SignUpClickListener2(SignUpActivity$$ViewBinder binder, SignUpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
