/*
 * Passes a debounced click on a bound sign-up view to SignUpActivity.onClick, which receives the
 * view itself and so must tell the bound views apart.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener11 extends DebouncingOnClickListener {
  final SignUpActivity$$ViewBinder binder;

  final SignUpActivity target;

  SignUpClickListener11(SignUpActivity$$ViewBinder binder, SignUpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
