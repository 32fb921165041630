/*
 * Fills the way-point screen's six view fields from the layout in `bind` and clears them in
 * `unbind`. Each lookup passes the field's name, so a missing id reports which field failed.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the way-point list screen; every view is required.
 */
public class WayPointsListActivity$$ViewBinder<T extends WayPointsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One `view` variable is reused. Each id is looked up in `source`, then `castView` gives it the
   * field's declared type; for example, `bga_refresh_layout` becomes the `BGARefreshLayout` in
   * `mBgaRefreshLayout`.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.way_points_list_name_label_view, "field 'mNameLabelView'");
    target.mNameLabelView = finder.castView(view, R.id.way_points_list_name_label_view, "field 'mNameLabelView'");
    view = finder.findRequiredView(source, R.id.way_points_list_all_danshu_label_view, "field 'mAllDanshuLabelView'");
    target.mAllDanshuLabelView = finder.castView(view, R.id.way_points_list_all_danshu_label_view, "field 'mAllDanshuLabelView'");
    view = finder.findRequiredView(source, R.id.way_points_list_all_jianshu_label_view, "field 'mAllJianshuLabelView'");
    target.mAllJianshuLabelView = finder.castView(view, R.id.way_points_list_all_jianshu_label_view, "field 'mAllJianshuLabelView'");
    view = finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls each field set in `bind` so the activity no longer holds the views; a field added to
   * `bind` needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mNameLabelView = null;
    target.mAllDanshuLabelView = null;
    target.mAllJianshuLabelView = null;
    target.mBgaRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
