/*
 * Forwards each click on a view wired by AddCarActivity's view binder to AddCarActivity.onClick,
 * with the debouncing base class letting a rapid double tap through only once.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarActivityClickListener extends DebouncingOnClickListener {
  final AddCarActivity$$ViewBinder binder;

  final AddCarActivity target;

  AddCarActivityClickListener(AddCarActivity$$ViewBinder binder, AddCarActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
