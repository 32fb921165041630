/*
 * Debounced click forwarder created with the sign-up view binder and its target activity. Each
 * click reaches SignUpActivity.onClick with the clicked view as its only argument.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener12 extends DebouncingOnClickListener {
  final SignUpActivity$$ViewBinder binder;

  final SignUpActivity target;

  SignUpClickListener12(SignUpActivity$$ViewBinder binder, SignUpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
