/*
 * Wires the views of a SetCompanyInfoActivity into its fields and attaches click listeners: bind
 * looks up each required view in source by numeric id, casts it to the field's type and stores it
 * on target, and unbind sets the same thirteen fields back to null. bind must run after the
 * activity's layout exists, since every lookup is required. Eight of the thirteen views also get a
 * listener object built from this binder and the target; unbind clears the fields only and leaves
 * those listeners on the views.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SetCompanyInfoActivity$$ViewBinder<T extends SetCompanyInfoActivity> implements ViewBinder<T> {
  /**
   * A single local view is reused for each lookup; the description string goes into the error
   * Butter Knife raises when a required view is missing or has the wrong type, so the activity
   * fails at bind time rather than later with a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624340, "field 'mChangeLogisticInfoNameEditText'");
    target.mChangeLogisticInfoNameEditText = finder.castView(view, 2131624340, "field 'mChangeLogisticInfoNameEditText'");
    view = finder.findRequiredView(source, 2131624341, "field 'mChangeLogisticInfoTelEditText'");
    target.mChangeLogisticInfoTelEditText = finder.castView(view, 2131624341, "field 'mChangeLogisticInfoTelEditText'");
    view = finder.findRequiredView(source, 2131624342, "field 'mChangeLogisticInfoSummaryEditText'");
    target.mChangeLogisticInfoSummaryEditText = finder.castView(view, 2131624342, "field 'mChangeLogisticInfoSummaryEditText'");
    view = finder.findRequiredView(source, 2131624343, "field 'mChangeLogisticInfoChooseImageView' and method 'onClick'");
    target.mChangeLogisticInfoChooseImageView = finder.castView(view, 2131624343, "field 'mChangeLogisticInfoChooseImageView'");
    // The listener is set on the raw view right after the cast, so each of these views gets its
    // own listener instance holding this binder and the target.
    view.setOnClickListener(new SetCompanyInfoClickListener(this, target));
    view = finder.findRequiredView(source, 2131624344, "field 'mChangeLogisticInfoSubmitButton' and method 'onClick'");
    target.mChangeLogisticInfoSubmitButton = finder.castView(view, 2131624344, "field 'mChangeLogisticInfoSubmitButton'");
    view.setOnClickListener(new SetCompanyInfoSaveClickListener(this, target));
    view = finder.findRequiredView(source, 2131624339, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624339, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624293, "field 'mCoChooseImage1' and method 'onClick'");
    target.mCoChooseImage1 = finder.castView(view, 2131624293, "field 'mCoChooseImage1'");
    // The three photo slots and their delete icons each get a separate listener class, so every
    // slot's tap and delete are routed independently.
    view.setOnClickListener(new SetCompanyInfoFirstImageClickListener(this, target));
    view = finder.findRequiredView(source, 2131624294, "field 'mCoChooseImage1Delete' and method 'onClick'");
    target.mCoChooseImage1Delete = finder.castView(view, 2131624294, "field 'mCoChooseImage1Delete'");
    view.setOnClickListener(new SetCompanyInfoFirstImageDeleteClickListener(this, target));
    view = finder.findRequiredView(source, 2131624295, "field 'mCoChooseImage2' and method 'onClick'");
    target.mCoChooseImage2 = finder.castView(view, 2131624295, "field 'mCoChooseImage2'");
    view.setOnClickListener(new SetCompanyInfoSecondImageClickListener(this, target));
    view = finder.findRequiredView(source, 2131624296, "field 'mCoChooseImage2Delete' and method 'onClick'");
    target.mCoChooseImage2Delete = finder.castView(view, 2131624296, "field 'mCoChooseImage2Delete'");
    view.setOnClickListener(new SetCompanyInfoSecondImageDeleteClickListener(this, target));
    view = finder.findRequiredView(source, 2131624297, "field 'mCoChooseImage3' and method 'onClick'");
    target.mCoChooseImage3 = finder.castView(view, 2131624297, "field 'mCoChooseImage3'");
    view.setOnClickListener(new SetCompanyInfoThirdImageClickListener(this, target));
    view = finder.findRequiredView(source, 2131624298, "field 'mCoChooseImage3Delete' and method 'onClick'");
    target.mCoChooseImage3Delete = finder.castView(view, 2131624298, "field 'mCoChooseImage3Delete'");
    view.setOnClickListener(new SetCompanyInfoThirdImageDeleteClickListener(this, target));
  }

  /**
   * Dropping these references lets the activity's views be released; the fields stay null
   * afterwards until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mChangeLogisticInfoNameEditText = null;
    target.mChangeLogisticInfoTelEditText = null;
    target.mChangeLogisticInfoSummaryEditText = null;
    target.mChangeLogisticInfoChooseImageView = null;
    target.mChangeLogisticInfoSubmitButton = null;
    target.mLinearLayout = null;
    target.mCoChooseImage1 = null;
    target.mCoChooseImage1Delete = null;
    target.mCoChooseImage2 = null;
    target.mCoChooseImage2Delete = null;
    target.mCoChooseImage3 = null;
    target.mCoChooseImage3Delete = null;
  }
}
