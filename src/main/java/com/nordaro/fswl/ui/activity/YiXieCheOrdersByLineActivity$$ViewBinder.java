/*
 * ButterKnife binder for YiXieCheOrdersByLineActivity. bind() looks up eight required views by
 * numeric id, casts each one into the matching activity field, and attaches click listeners to the
 * delete and search images. unbind() sets all eight fields back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class YiXieCheOrdersByLineActivity$$ViewBinder<T extends YiXieCheOrdersByLineActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView() throws when a view is missing and puts the quoted description in its
   * message, so the layout must contain all eight ids. castView() then assigns the view to the
   * field's declared type. The fields are written directly, so they must stay non-private in the
   * activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624414, "field 'mYixiecheByLineAllDanshuLabelView'");
    target.mYixiecheByLineAllDanshuLabelView = finder.castView(view, 2131624414, "field 'mYixiecheByLineAllDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624415, "field 'mYixiecheByLineAllJianshuLabelView'");
    target.mYixiecheByLineAllJianshuLabelView = finder.castView(view, 2131624415, "field 'mYixiecheByLineAllJianshuLabelView'");
    view = finder.findRequiredView(source, 2131624203, "field 'mQueryEditText'");
    target.mQueryEditText = finder.castView(view, 2131624203, "field 'mQueryEditText'");
    view = finder.findRequiredView(source, 2131624204, "field 'mQueryDeleteImageView' and method 'onClick'");
    target.mQueryDeleteImageView = finder.castView(view, 2131624204, "field 'mQueryDeleteImageView'");
    // Each listener receives this binder and the target. The view variable is reused for the next
    // lookup, so the listener has to be attached before view is reassigned.
    view.setOnClickListener(new YiXieCheOrdersByLineViewClickListenerOne(this, target));
    view = finder.findRequiredView(source, 2131624202, "field 'mQueryImageView' and method 'onClick'");
    target.mQueryImageView = finder.castView(view, 2131624202, "field 'mQueryImageView'");
    view.setOnClickListener(new YiXieCheOrdersByLineViewClickListenerTwo(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners set in bind() stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mYixiecheByLineAllDanshuLabelView = null;
    target.mYixiecheByLineAllJianshuLabelView = null;
    target.mQueryEditText = null;
    target.mQueryDeleteImageView = null;
    target.mQueryImageView = null;
  }
}
