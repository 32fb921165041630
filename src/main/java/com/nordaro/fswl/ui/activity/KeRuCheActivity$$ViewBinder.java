/*
 * Binds three views from the given source into the activity's fields and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type stops binding with
 * the quoted field description.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class KeRuCheActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.KeRuCheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.expandablelistview, "field 'mExpandableListview'");
    target.mExpandableListview = finder.castView(view, R.id.expandablelistview, "field 'mExpandableListview'");
    // The third view is looked up by a literal id rather than an R.id constant; the find and the
    // cast use the same value.
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mExpandableListview = null;
    target.mBgaRefreshLayout = null;
  }
}
