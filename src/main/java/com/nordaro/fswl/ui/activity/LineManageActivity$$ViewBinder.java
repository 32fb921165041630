/*
 * Looks up the toolbar, list and refresh layout of a LineManageActivity in the given source and
 * stores them in its fields; unbind clears the same three fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

public class LineManageActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.LineManageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when a view is absent, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
  }
}
