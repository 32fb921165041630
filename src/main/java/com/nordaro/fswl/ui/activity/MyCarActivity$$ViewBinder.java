/*
 * Looks up the toolbar, two label views, the list and the refresh layout of a MyCarActivity in the
 * given source, casts each to its field's type and assigns it; unbind sets the same five fields to
 * null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

public class MyCarActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.MyCarActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when a view is absent, naming the field
    // from the description string.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624246, "field 'mMyCarAllDanshuLabelView'");
    target.mMyCarAllDanshuLabelView = finder.castView(view, 2131624246, "field 'mMyCarAllDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624247, "field 'mMyCarAllJianshuLabelView'");
    target.mMyCarAllJianshuLabelView = finder.castView(view, 2131624247, "field 'mMyCarAllJianshuLabelView'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
  }

  /**
   * Clearing the fields leaves the activity holding no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mMyCarAllDanshuLabelView = null;
    target.mMyCarAllJianshuLabelView = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
  }
}
