/*
 * Binds QueryFinanceActivity's toolbar, expandable list, refresh layout and query row by id
 * through the ButterKnife finder. Clicks on the query row go to a QueryFinanceClickListener built
 * with this binder and the target. unbind nulls the four fields but leaves the listener on the row
 * view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class QueryFinanceActivity$$ViewBinder<T extends QueryFinanceActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mExpandableListView = finder.castView(finder.findRequiredView(source, R.id.expandable_list_view, "field 'mExpandableListView'"), R.id.expandable_list_view, "field 'mExpandableListView'");
    target.mBgaRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'"), R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    // One lookup serves both the field and the click listener, so a missing id reports the field
    // and the onClick method together.
    View view = finder.findRequiredView(source, R.id.query_finance_linear_layout, "field 'mQueryFinanceLinearLayout' and method 'onClick'");
    target.mQueryFinanceLinearLayout = finder.castView(view, R.id.query_finance_linear_layout, "field 'mQueryFinanceLinearLayout'");
    // The listener is attached to the looked-up view itself, so it works even though the field is
    // cast separately.
    view.setOnClickListener(new QueryFinanceClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mExpandableListView = null;
    target.mBgaRefreshLayout = null;
    target.mQueryFinanceLinearLayout = null;
  }
}
