/*
 * Relays a debounced click from a view bound by UnconfirmedOrderDetailActivity$$ViewBinder to
 * UnconfirmedOrderDetailActivity.onClick. That one handler serves every bound view, so it must
 * branch on the view it receives.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailClick1 extends DebouncingOnClickListener {
  final UnconfirmedOrderDetailActivity$$ViewBinder binder;
  final UnconfirmedOrderDetailActivity activity;

  UnconfirmedOrderDetailClick1(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
