/*
 * Binds PlayMoneyActivity's toolbar, recycler view and refresh layout by id through the
 * ButterKnife finder, and unbind sets the same three fields back to null so the activity no longer
 * holds those views.
 */
package com.nordaro.fswl.ui.activity;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class PlayMoneyActivity$$ViewBinder<T extends PlayMoneyActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call fails with the quoted field description if the source lacks that
   * id, so the layout must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mBgaRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'"), R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
  }
}
