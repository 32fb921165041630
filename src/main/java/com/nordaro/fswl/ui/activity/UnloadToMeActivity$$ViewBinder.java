/*
 * Connects an UnloadToMeActivity's toolbar and five button fields to views found by resource id in
 * a source, and routes clicks on all five buttons to the activity's onClick. bind has to run
 * before the fields are read, and unbind clears the same six fields afterwards.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

public class UnloadToMeActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.UnloadToMeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with its quoted description when the id is absent. castView
   * converts the found view to the field's declared type before assignment.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    // The description names both the field and the click method bound to this view, and the error
    // reports both.
    view = finder.findRequiredView(source, 2131624378, "field 'mXietomeTuihuoButton' and method 'onClick'");
    target.mXietomeTuihuoButton = finder.castView(view, 2131624378, "field 'mXietomeTuihuoButton'");
    // Debouncing listeners drop rapid repeat clicks. Every button shares the single onClick, which
    // picks the destination from the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624382, "field 'mXietomeXiedanRecordButton' and method 'onClick'");
    target.mXietomeXiedanRecordButton = finder.castView(view, 2131624382, "field 'mXietomeXiedanRecordButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624379, "field 'mXietomeYitiweijieButton' and method 'onClick'");
    target.mXietomeYitiweijieButton = finder.castView(view, 2131624379, "field 'mXietomeYitiweijieButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624380, "field 'mXietomeWeijiaohuoButton' and method 'onClick'");
    target.mXietomeWeijiaohuoButton = finder.castView(view, 2131624380, "field 'mXietomeWeijiaohuoButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624381, "field 'mXietomeYijiaohuoButton' and method 'onClick'");
    target.mXietomeYijiaohuoButton = finder.castView(view, 2131624381, "field 'mXietomeYijiaohuoButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners attached in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mXietomeTuihuoButton = null;
    target.mXietomeXiedanRecordButton = null;
    target.mXietomeYitiweijieButton = null;
    target.mXietomeWeijiaohuoButton = null;
    target.mXietomeYijiaohuoButton = null;
  }
}
