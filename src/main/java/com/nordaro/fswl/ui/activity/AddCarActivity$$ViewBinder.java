/*
 * Binds six views of an AddCarActivity from the given source into its fields, and wires the
 * manager row and the save button to the activity's single onClick through debouncing listeners.
 * Each lookup uses findRequiredView, so a missing view makes binding fail with the quoted field
 * description instead of leaving a field null. unbind sets all six fields back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AddCarActivity$$ViewBinder<T extends AddCarActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624051, "field 'mAddCarCarNumberEditText'");
    target.mAddCarCarNumberEditText = finder.castView(view, 2131624051, "field 'mAddCarCarNumberEditText'");
    view = finder.findRequiredView(source, 2131624054, "field 'mAddCarManagerTextView'");
    target.mAddCarManagerTextView = finder.castView(view, 2131624054, "field 'mAddCarManagerTextView'");
    view = finder.findRequiredView(source, 2131624052, "field 'mAddCarManagerRelativeLayout' and method 'onClick'");
    target.mAddCarManagerRelativeLayout = finder.castView(view, 2131624052, "field 'mAddCarManagerRelativeLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624055, "field 'mAddCarSaveButton' and method 'onClick'");
    target.mAddCarSaveButton = finder.castView(view, 2131624055, "field 'mAddCarSaveButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624050, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624050, "field 'mLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so that the activity keeps no references to views after unbinding.
    target.mToolbar = null;
    target.mAddCarCarNumberEditText = null;
    target.mAddCarManagerTextView = null;
    target.mAddCarManagerRelativeLayout = null;
    target.mAddCarSaveButton = null;
    target.mLinearLayout = null;
  }
}
