package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to SelectLineAndDischargeActivity.onClick,
 * letting the activity choose the action from it.
 */
class SelectLineAndDischargeClickListener extends DebouncingOnClickListener {
  final SelectLineAndDischargeActivity$$ViewBinder binder;
  final SelectLineAndDischargeActivity activity;

  SelectLineAndDischargeClickListener(
    SelectLineAndDischargeActivity$$ViewBinder binder,
    SelectLineAndDischargeActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Rapid repeat clicks are filtered by ButterKnife's base class first.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
