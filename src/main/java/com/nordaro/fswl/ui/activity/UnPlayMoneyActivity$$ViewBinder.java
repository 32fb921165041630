/*
 * Connects UnPlayMoneyActivity's view fields and its onClick handler to the inflated layout. bind
 * looks up each view by id in source, casts it into the matching field on the target and, for the
 * eight clickable views, installs a listener that forwards to target.onClick(v), so a single
 * switch on the view id handles every click. unbind sets all seventeen fields back to null, and
 * until bind has run those fields hold null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class UnPlayMoneyActivity$$ViewBinder<T extends UnPlayMoneyActivity> implements ViewBinder<T> {
  /**
   * source is where the views are searched for. findRequiredView throws when an id is absent, and
   * the string argument only names the field in that message, so a layout missing one of these
   * views stops binding at that view instead of leaving a null field behind.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener must follow
    // its own findRequiredView; both act on whichever view was fetched last.
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // a date field or on the submit button reaches onClick once; target is final so the listener
    // can call it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same find, cast and forward pattern as above; the clickable pairs differ only in id and
    // field.
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624385, "field 'mDaidakuanTabLeftTextView' and method 'onClick'");
    target.mDaidakuanTabLeftTextView = finder.castView(view, 2131624385, "field 'mDaidakuanTabLeftTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624386, "field 'mDaidakuanTabMiddleTextView' and method 'onClick'");
    target.mDaidakuanTabMiddleTextView = finder.castView(view, 2131624386, "field 'mDaidakuanTabMiddleTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624387, "field 'mDaidakuanTabRightTextView' and method 'onClick'");
    target.mDaidakuanTabRightTextView = finder.castView(view, 2131624387, "field 'mDaidakuanTabRightTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on that have no click handler are only found and cast into their fields.
    view = finder.findRequiredView(source, 2131624384, "field 'mDaidakuanTabLayout'");
    target.mDaidakuanTabLayout = finder.castView(view, 2131624384, "field 'mDaidakuanTabLayout'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624389, "field 'mDaidakuanCheckbox'");
    target.mDaidakuanCheckbox = finder.castView(view, 2131624389, "field 'mDaidakuanCheckbox'");
    view = finder.findRequiredView(source, 2131624390, "field 'mDaidakuanAllDanshuLabelView'");
    target.mDaidakuanAllDanshuLabelView = finder.castView(view, 2131624390, "field 'mDaidakuanAllDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624391, "field 'mDaidakuanAllMoneyLabelView'");
    target.mDaidakuanAllMoneyLabelView = finder.castView(view, 2131624391, "field 'mDaidakuanAllMoneyLabelView'");
    view = finder.findRequiredView(source, 2131624392, "field 'mDaidakuanDakuanButton' and method 'onClick'");
    target.mDaidakuanDakuanButton = finder.castView(view, 2131624392, "field 'mDaidakuanDakuanButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624388, "field 'mBottomTabLinearLayout'");
    target.mBottomTabLinearLayout = finder.castView(view, 2131624388, "field 'mBottomTabLinearLayout'");
    view = finder.findRequiredView(source, 2131624203, "field 'mQueryEditText'");
    target.mQueryEditText = finder.castView(view, 2131624203, "field 'mQueryEditText'");
    view = finder.findRequiredView(source, 2131624204, "field 'mQueryDeleteImageView' and method 'onClick'");
    target.mQueryDeleteImageView = finder.castView(view, 2131624204, "field 'mQueryDeleteImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624202, "field 'mQueryImageView' and method 'onClick'");
    target.mQueryImageView = finder.castView(view, 2131624202, "field 'mQueryImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every field assigned in bind so the target no longer holds view references; the click
   * listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mDaidakuanTabLeftTextView = null;
    target.mDaidakuanTabMiddleTextView = null;
    target.mDaidakuanTabRightTextView = null;
    target.mDaidakuanTabLayout = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mDaidakuanCheckbox = null;
    target.mDaidakuanAllDanshuLabelView = null;
    target.mDaidakuanAllMoneyLabelView = null;
    target.mDaidakuanDakuanButton = null;
    target.mBottomTabLinearLayout = null;
    target.mQueryEditText = null;
    target.mQueryDeleteImageView = null;
    target.mQueryImageView = null;
  }
}
