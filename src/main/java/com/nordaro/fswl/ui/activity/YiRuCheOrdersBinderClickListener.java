/*
 * Forwards a debounced click from YiRuCheOrdersActivity's view binder to the activity's onClick
 * with the clicked view; ButterKnife's base class filters out rapid repeats.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiRuCheOrdersBinderClickListener extends DebouncingOnClickListener {
  final YiRuCheOrdersActivity$$ViewBinder binder;
  final YiRuCheOrdersActivity activity;

  YiRuCheOrdersBinderClickListener(YiRuCheOrdersActivity$$ViewBinder binder, YiRuCheOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
