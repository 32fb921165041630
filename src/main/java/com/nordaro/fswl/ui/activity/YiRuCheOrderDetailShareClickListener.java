/*
 * Order-detail click forwarder generated for the view binder. It hands each click that passes the
 * debounce check straight to the activity's onClick, together with the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiRuCheOrderDetailShareClickListener extends DebouncingOnClickListener {
  final YiRuCheOrderDetailActivity$$ViewBinder binder;
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailShareClickListener(YiRuCheOrderDetailActivity$$ViewBinder binder, YiRuCheOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
