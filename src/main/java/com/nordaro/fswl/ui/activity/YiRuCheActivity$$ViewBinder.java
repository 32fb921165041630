/*
 * Binds the toolbar, expandable list and refresh layout fields of the given activity to views
 * found in the source, and clears those fields again in unbind. Each view goes through
 * findRequiredView and then castView, so a layout that lacks one of these ids makes bind fail
 * instead of leaving the field null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class YiRuCheActivity$$ViewBinder<T extends YiRuCheActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624239, "field 'mExpandableListview'");
    target.mExpandableListview = finder.castView(view, 2131624239, "field 'mExpandableListview'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the three field references are dropped, so the activity must not use these fields after
    // unbind.
    target.mToolbar = null;
    target.mExpandableListview = null;
    target.mBgaRefreshLayout = null;
  }
}
