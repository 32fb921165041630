/*
 * Wires the views of FinanceDetailActivity's layout into its fields and its click handling. bind
 * looks up twenty required views in source by resource id, casts each to its field's declared type
 * and assigns it. Seven of those views also get a DebouncingOnClickListener that forwards to the
 * activity's single onClick, which tells them apart by view id. unbind sets all twenty fields back
 * to null, so the activity's reads of these fields only work between the two calls.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve FinanceDetailActivity or a subclass of it, since bind
 * only touches fields and the onClick method that FinanceDetailActivity declares.
 */
public class FinanceDetailActivity$$ViewBinder<T extends FinanceDetailActivity> implements ViewBinder<T> {
  /**
   * target is final because the click listeners capture it. Every field must be bound before
   * initViews and initDateRange touch them.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field gets the view found just before it, so
    // each lookup must stay paired with its cast.
    View view;
    // findRequiredView throws, naming the description string, when the id is absent from source,
    // so a layout that lacks any of these views stops binding instead of leaving a field null.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    // castView casts to the type of mToolbar; if the layout holds a view of another class under
    // this id, it throws instead of assigning.
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread's
    // next pass, so a quick double tap opens one date picker or one detail screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Each listener passes the clicked view itself, so the switch on getId in onClick picks
          // the branch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Label views are bound without a listener; the activity only writes text into them and
    // changes the visibility of their parents.
    view = finder.findRequiredView(source, 2131624153, "field 'mFinanceDetailMoneyLabelView'");
    target.mFinanceDetailMoneyLabelView = finder.castView(view, 2131624153, "field 'mFinanceDetailMoneyLabelView'");
    view = finder.findRequiredView(source, 2131624155, "field 'mFinanceDetailYunfeiLabelView'");
    target.mFinanceDetailYunfeiLabelView = finder.castView(view, 2131624155, "field 'mFinanceDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, 2131624156, "field 'mFinanceDetailDaidakuanLabelView'");
    target.mFinanceDetailDaidakuanLabelView = finder.castView(view, 2131624156, "field 'mFinanceDetailDaidakuanLabelView'");
    view = finder.findRequiredView(source, 2131624158, "field 'mFinanceDetailYidakuanLabelView'");
    target.mFinanceDetailYidakuanLabelView = finder.castView(view, 2131624158, "field 'mFinanceDetailYidakuanLabelView'");
    view = finder.findRequiredView(source, 2131624159, "field 'mFinanceDetailShouxufeiLabelView'");
    target.mFinanceDetailShouxufeiLabelView = finder.castView(view, 2131624159, "field 'mFinanceDetailShouxufeiLabelView'");
    view = finder.findRequiredView(source, 2131624164, "field 'mFinanceDetailXiehuoMoneyLabelView'");
    target.mFinanceDetailXiehuoMoneyLabelView = finder.castView(view, 2131624164, "field 'mFinanceDetailXiehuoMoneyLabelView'");
    // The unloading layout is both a bound field and a click target. initViews hides it for role
    // "-1", which also stops its clicks.
    view = finder.findRequiredView(source, 2131624163, "field 'mFinanceDetailXiehuoMoneyLayout' and method 'onClick'");
    target.mFinanceDetailXiehuoMoneyLayout = finder.castView(view, 2131624163, "field 'mFinanceDetailXiehuoMoneyLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624152, "field 'mFinanceDetailMoneyLl' and method 'onClick'");
    target.mFinanceDetailMoneyLl = finder.castView(view, 2131624152, "field 'mFinanceDetailMoneyLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624154, "field 'mFinanceDetailYunfeiLl' and method 'onClick'");
    target.mFinanceDetailYunfeiLl = finder.castView(view, 2131624154, "field 'mFinanceDetailYunfeiLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // mLinearLayout gets no click handler; the activity returns it from getContentView.
    view = finder.findRequiredView(source, 2131624150, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624150, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624157, "field 'mFinanceDetailZhunbeidakuanLabelView'");
    target.mFinanceDetailZhunbeidakuanLabelView = finder.castView(view, 2131624157, "field 'mFinanceDetailZhunbeidakuanLabelView'");
    view = finder.findRequiredView(source, 2131624161, "field 'mFinanceDetailDaiquerenMoneyLabelView'");
    target.mFinanceDetailDaiquerenMoneyLabelView = finder.castView(view, 2131624161, "field 'mFinanceDetailDaiquerenMoneyLabelView'");
    view = finder.findRequiredView(source, 2131624166, "field 'mFinanceDetailXieHuoDaiquerenMoneyLabelView'");
    target.mFinanceDetailXieHuoDaiquerenMoneyLabelView = finder.castView(view, 2131624166, "field 'mFinanceDetailXieHuoDaiquerenMoneyLabelView'");
    view = finder.findRequiredView(source, 2131624160, "field 'mFinanceDetailDaiquerenMoneyLl' and method 'onClick'");
    target.mFinanceDetailDaiquerenMoneyLl = finder.castView(view, 2131624160, "field 'mFinanceDetailDaiquerenMoneyLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624165, "field 'mFinanceDetailXiehuodaiquerenMoneyLl' and method 'onClick'");
    target.mFinanceDetailXiehuodaiquerenMoneyLl = finder.castView(view, 2131624165, "field 'mFinanceDetailXiehuodaiquerenMoneyLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The two tip views are made visible only by the last branch of initViews.
    view = finder.findRequiredView(source, 2131624151, "field 'mFinanceDetailTip1'");
    target.mFinanceDetailTip1 = finder.castView(view, 2131624151, "field 'mFinanceDetailTip1'");
    view = finder.findRequiredView(source, 2131624162, "field 'mFinanceDetailTip2'");
    target.mFinanceDetailTip2 = finder.castView(view, 2131624162, "field 'mFinanceDetailTip2'");
  }

  /**
   * Clearing the fields lets the activity drop its references to the views. The listeners set in
   * bind stay attached to the views, and any activity code that reads these fields afterwards gets
   * null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mFinanceDetailMoneyLabelView = null;
    target.mFinanceDetailYunfeiLabelView = null;
    target.mFinanceDetailDaidakuanLabelView = null;
    target.mFinanceDetailYidakuanLabelView = null;
    target.mFinanceDetailShouxufeiLabelView = null;
    target.mFinanceDetailXiehuoMoneyLabelView = null;
    target.mFinanceDetailXiehuoMoneyLayout = null;
    target.mFinanceDetailMoneyLl = null;
    target.mFinanceDetailYunfeiLl = null;
    target.mLinearLayout = null;
    target.mFinanceDetailZhunbeidakuanLabelView = null;
    target.mFinanceDetailDaiquerenMoneyLabelView = null;
    target.mFinanceDetailXieHuoDaiquerenMoneyLabelView = null;
    target.mFinanceDetailDaiquerenMoneyLl = null;
    target.mFinanceDetailXiehuodaiquerenMoneyLl = null;
    target.mFinanceDetailTip1 = null;
    target.mFinanceDetailTip2 = null;
  }
}
