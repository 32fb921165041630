/*
 * Binds CarManageActivity's toolbar, list and refresh layout from the given source. bind looks up
 * each required view by id and casts it into the matching field. unbind sets the same three fields
 * back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CarManageActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.CarManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument names the field and appears in the error raised when the view is missing.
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
