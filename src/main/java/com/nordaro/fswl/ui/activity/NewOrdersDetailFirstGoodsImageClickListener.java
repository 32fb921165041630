/*
 * Passes a click that ButterKnife's DebouncingOnClickListener lets through on to
 * NewOrdersDetailActivity.onClick, along with the view that was clicked.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrdersDetailFirstGoodsImageClickListener extends DebouncingOnClickListener {
  final NewOrdersDetailActivity$$ViewBinder binder;

  final NewOrdersDetailActivity activity;

  NewOrdersDetailFirstGoodsImageClickListener(NewOrdersDetailActivity$$ViewBinder binder, NewOrdersDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's one onClick gets only this view, so it must use the view to tell this click
    // apart.
    activity.onClick(view);
  }
}
