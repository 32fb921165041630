/*
 * Wires a NormalDeliveryActivity to its views. bind looks up each required view in source, casts
 * it into the matching field, and gives the submit button a debouncing click listener that calls
 * the activity's onClick. bind must run after the layout exists, because findRequiredView fails
 * when a view is absent. unbind clears the same nine fields afterwards.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NormalDeliveryActivity$$ViewBinder<T extends NormalDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624253, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, 2131624253, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, 2131624254, "field 'mJiaohuoRadiobuttonBuyer'");
    target.mJiaohuoRadiobuttonBuyer = finder.castView(view, 2131624254, "field 'mJiaohuoRadiobuttonBuyer'");
    view = finder.findRequiredView(source, 2131624255, "field 'mJiaohuoRadiobuttonSeller'");
    target.mJiaohuoRadiobuttonSeller = finder.castView(view, 2131624255, "field 'mJiaohuoRadiobuttonSeller'");
    view = finder.findRequiredView(source, 2131624252, "field 'mJiaohuoYunfeiEditText'");
    target.mJiaohuoYunfeiEditText = finder.castView(view, 2131624252, "field 'mJiaohuoYunfeiEditText'");
    view = finder.findRequiredView(source, 2131624256, "field 'mJiaohuoShishoukuanEditText'");
    target.mJiaohuoShishoukuanEditText = finder.castView(view, 2131624256, "field 'mJiaohuoShishoukuanEditText'");
    view = finder.findRequiredView(source, 2131624257, "field 'mJiaohuoShouxufeiEditText'");
    target.mJiaohuoShouxufeiEditText = finder.castView(view, 2131624257, "field 'mJiaohuoShouxufeiEditText'");
    // This one lookup feeds both the mJiaohuoBt field and the click handler, so the listener is
    // attached to view before view is reused for the next lookup.
    view = finder.findRequiredView(source, 2131624258, "field 'mJiaohuoBt' and method 'onClick'");
    target.mJiaohuoBt = finder.castView(view, 2131624258, "field 'mJiaohuoBt'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624251, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624251, "field 'mLinearLayout'");
  }

  /**
   * Only the fields are nulled here; the click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRadioGroup = null;
    target.mJiaohuoRadiobuttonBuyer = null;
    target.mJiaohuoRadiobuttonSeller = null;
    target.mJiaohuoYunfeiEditText = null;
    target.mJiaohuoShishoukuanEditText = null;
    target.mJiaohuoShouxufeiEditText = null;
    target.mJiaohuoBt = null;
    target.mLinearLayout = null;
  }
}
