/*
 * Binds SelectLineAndDischargeActivity's five view fields. bind finds each required view in source
 * by id and casts it into the matching field of target. For the three buttons, it also sets a
 * click listener built from this binder and the target before view is reused for the next lookup.
 * unbind clears the same five fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SelectLineAndDischargeActivity$$ViewBinder<T extends SelectLineAndDischargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error raised when the id is missing from source. The
    // button descriptions also name method 'onClick'.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624336, "field 'mSelectLineBt' and method 'onClick'");
    target.mSelectLineBt = finder.castView(view, 2131624336, "field 'mSelectLineBt'");
    view.setOnClickListener(
      new SelectLineAndDischargeClickListener(this, target));
    view = finder.findRequiredView(source, 2131624337, "field 'mSelectDischargeBt' and method 'onClick'");
    target.mSelectDischargeBt = finder.castView(view, 2131624337, "field 'mSelectDischargeBt'");
    view.setOnClickListener(
      new SelectLineAndDischargeSaveClickListener(this, target));
    view = finder.findRequiredView(source, 2131624338, "field 'mSelectConfirmBt' and method 'onClick'");
    target.mSelectConfirmBt = finder.castView(view, 2131624338, "field 'mSelectConfirmBt'");
    view.setOnClickListener(
      new SelectLineAndDischargeCancelClickListener(this, target));
    view = finder.findRequiredView(source, 2131624335, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, 2131624335, "field 'mRelativeLayout'");
  }

  /**
   * Every field that bind sets must be nulled here, so each new binding needs a matching line.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSelectLineBt = null;
    target.mSelectDischargeBt = null;
    target.mSelectConfirmBt = null;
    target.mRelativeLayout = null;
  }
}
