/*
 * Binds the record-list activity's toolbar, start and end date views, recycler view and refresh
 * layout to its fields by numeric id, casting each to the field's type. Only the two date views
 * also get click listeners, each built from this binder and the target. unbind sets all five
 * fields back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FaDanRecordsActivity$$ViewBinder<T extends FaDanRecordsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    // The text names the field and method for the error findRequiredView raises if the view is
    // missing.
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    view.setOnClickListener(new FaDanRecordsClickListener(this, target));
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(new FaDanRecordsTapListener(this, target));
    // The recycler view and refresh layout are bound without listeners.
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
  }
}
