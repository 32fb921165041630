/*
 * Passes every accepted click on its view to MeFragment.onClick, which decides by the view what to
 * do; rapid repeat taps are dropped by the debouncing base class.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeClickListenerTwo extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;
  MeClickListenerTwo(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
