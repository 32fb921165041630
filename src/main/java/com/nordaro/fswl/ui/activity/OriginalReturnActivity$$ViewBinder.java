/*
 * Connects an OriginalReturnActivity's view fields to views found through ButterKnife's Finder,
 * and routes clicks back to the activity. bind looks up each of the seventeen views by number,
 * casts it to the field's declared type and assigns it on the target. For the submit button and
 * the six image views it also installs a DebouncingOnClickListener that calls target.onClick.
 * unbind sets the same seventeen fields back to null, so bind must come before any use of those
 * fields and unbind after the last.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill the fields of OriginalReturnActivity or of any
 * subclass of it.
 */
public class OriginalReturnActivity$$ViewBinder<T extends OriginalReturnActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted description when no view
   * matches, so a layout lacking one of these views stops binding at that lookup and leaves the
   * later fields unset.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever it
    // holds at that moment, so a lookup and its setOnClickListener call must stay next to each
    // other.
    View view;
    // The same number goes to the find and to the cast, so a failure message refers to one view;
    // castView turns the plain View into the field's type.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624300, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, 2131624300, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, 2131624304, "field 'mReturnRadioGroup'");
    target.mReturnRadioGroup = finder.castView(view, 2131624304, "field 'mReturnRadioGroup'");
    view = finder.findRequiredView(source, 2131624301, "field 'mYuanfanRadiobuttonBuyer'");
    target.mYuanfanRadiobuttonBuyer = finder.castView(view, 2131624301, "field 'mYuanfanRadiobuttonBuyer'");
    view = finder.findRequiredView(source, 2131624302, "field 'mYuanfanRadiobuttonSeller'");
    target.mYuanfanRadiobuttonSeller = finder.castView(view, 2131624302, "field 'mYuanfanRadiobuttonSeller'");
    view = finder.findRequiredView(source, 2131624305, "field 'mYuanfanReturnRadiobuttonBuyer'");
    target.mYuanfanReturnRadiobuttonBuyer = finder.castView(view, 2131624305, "field 'mYuanfanReturnRadiobuttonBuyer'");
    view = finder.findRequiredView(source, 2131624306, "field 'mYuanfanReturnRadiobuttonSeller'");
    target.mYuanfanReturnRadiobuttonSeller = finder.castView(view, 2131624306, "field 'mYuanfanReturnRadiobuttonSeller'");
    view = finder.findRequiredView(source, 2131624299, "field 'mYuanfanOldYunfeiEditText'");
    target.mYuanfanOldYunfeiEditText = finder.castView(view, 2131624299, "field 'mYuanfanOldYunfeiEditText'");
    view = finder.findRequiredView(source, 2131624303, "field 'mYuanfanYunfeiEditText'");
    target.mYuanfanYunfeiEditText = finder.castView(view, 2131624303, "field 'mYuanfanYunfeiEditText'");
    // The submit button is both stored in a field and given a click handler, so its description
    // names the field and the method.
    view = finder.findRequiredView(source, 2131624307, "field 'mYuanfanBt' and method 'onClick'");
    target.mYuanfanBt = finder.castView(view, 2131624307, "field 'mYuanfanBt'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just passed on, and hands accepted clicks to doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it; all seven listeners forward
          // to the single onClick, which tells the views apart by their ids.
          target.onClick(p0);
        }
      });
    // The layout is bound only so the activity can reference it, and it gets no click listener.
    view = finder.findRequiredView(source, 2131624291, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624291, "field 'mLinearLayout'");
    // Each image view and its delete view get their own listener, and all of them end in the same
    // onClick.
    view = finder.findRequiredView(source, 2131624293, "field 'mCoChooseImage1' and method 'onClick'");
    target.mCoChooseImage1 = finder.castView(view, 2131624293, "field 'mCoChooseImage1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624294, "field 'mCoChooseImage1Delete' and method 'onClick'");
    target.mCoChooseImage1Delete = finder.castView(view, 2131624294, "field 'mCoChooseImage1Delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624295, "field 'mCoChooseImage2' and method 'onClick'");
    target.mCoChooseImage2 = finder.castView(view, 2131624295, "field 'mCoChooseImage2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624296, "field 'mCoChooseImage2Delete' and method 'onClick'");
    target.mCoChooseImage2Delete = finder.castView(view, 2131624296, "field 'mCoChooseImage2Delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624297, "field 'mCoChooseImage3' and method 'onClick'");
    target.mCoChooseImage3 = finder.castView(view, 2131624297, "field 'mCoChooseImage3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624298, "field 'mCoChooseImage3Delete' and method 'onClick'");
    target.mCoChooseImage3Delete = finder.castView(view, 2131624298, "field 'mCoChooseImage3Delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds references to those
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRadioGroup = null;
    target.mReturnRadioGroup = null;
    target.mYuanfanRadiobuttonBuyer = null;
    target.mYuanfanRadiobuttonSeller = null;
    target.mYuanfanReturnRadiobuttonBuyer = null;
    target.mYuanfanReturnRadiobuttonSeller = null;
    target.mYuanfanOldYunfeiEditText = null;
    target.mYuanfanYunfeiEditText = null;
    target.mYuanfanBt = null;
    target.mLinearLayout = null;
    target.mCoChooseImage1 = null;
    target.mCoChooseImage1Delete = null;
    target.mCoChooseImage2 = null;
    target.mCoChooseImage2Delete = null;
    target.mCoChooseImage3 = null;
    target.mCoChooseImage3Delete = null;
  }
}
