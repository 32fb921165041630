/*
 * Debounced sign-up click handler. doClick hands the clicked view straight to
 * SignUpActivity.onClick; the stored view binder is not consulted when a click arrives.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener10 extends DebouncingOnClickListener {
  final SignUpActivity$$ViewBinder binder;

  final SignUpActivity target;

  SignUpClickListener10(SignUpActivity$$ViewBinder binder, SignUpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
