/*
 * Binds an activity's views to its fields. bind looks up each required view in source by its
 * numeric id, casts it to the field's type and stores it on the target. For the start-time,
 * end-time, delete and query-button views it also sets a click listener built from this binder and
 * the target. unbind sets the same eight fields back to null, dropping the target's references to
 * those views.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ExactQueryActivity$$ViewBinder<T extends ExactQueryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, and also the method where a listener follows, for the error
    // findRequiredView raises when no view with that id is found.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    // view still holds the start-time view at this point, so each listener goes onto the view
    // found just above it.
    view.setOnClickListener(new ExactQueryButtonClickListener(this, target));
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(new ExactQueryViewClickListener(this, target));
    view = finder.findRequiredView(source, 2131624140, "field 'idQueryIv'");
    target.idQueryIv = finder.castView(view, 2131624140, "field 'idQueryIv'");
    view = finder.findRequiredView(source, 2131624141, "field 'mQueryEt'");
    target.mQueryEt = finder.castView(view, 2131624141, "field 'mQueryEt'");
    view = finder.findRequiredView(source, 2131624142, "field 'mQueryDeleteIv' and method 'onClick'");
    target.mQueryDeleteIv = finder.castView(view, 2131624142, "field 'mQueryDeleteIv'");
    view.setOnClickListener(new ExactQueryItemClickListener(this, target));
    view = finder.findRequiredView(source, 2131624143, "field 'mExactQueryButton' and method 'onClick'");
    target.mExactQueryButton = finder.castView(view, 2131624143, "field 'mExactQueryButton'");
    view.setOnClickListener(new ExactQueryOtherClickListener(this, target));
    view = finder.findRequiredView(source, 2131624137, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624137, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.idQueryIv = null;
    target.mQueryEt = null;
    target.mQueryDeleteIv = null;
    target.mExactQueryButton = null;
    target.mLinearLayout = null;
  }
}
