/*
 * Binds ChangePasswordActivity's toolbar, three password fields, submit button and container by id
 * from the given source. It also routes the submit view's clicks to ChangePasswordClickListener,
 * built with this binder and the target. unbind nulls all six fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ChangePasswordActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its text when the view is absent, so a layout that lacks
    // any of these six ids cannot be bound.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624094, "field 'mChangePwOld'");
    target.mChangePwOld = finder.castView(view, 2131624094, "field 'mChangePwOld'");
    view = finder.findRequiredView(source, 2131624095, "field 'mChangePwNew'");
    target.mChangePwNew = finder.castView(view, 2131624095, "field 'mChangePwNew'");
    view = finder.findRequiredView(source, 2131624096, "field 'mChangePwNewConfirm'");
    target.mChangePwNewConfirm = finder.castView(view, 2131624096, "field 'mChangePwNewConfirm'");
    view = finder.findRequiredView(source, 2131624097, "field 'mChangePwSubmit' and method 'onClick'");
    target.mChangePwSubmit = finder.castView(view, 2131624097, "field 'mChangePwSubmit'");
    // Attached before view is reused for the next lookup, so the listener lands on the submit
    // button and not on the container.
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    view = finder.findRequiredView(source, 2131624093, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624093, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mChangePwOld = null;
    target.mChangePwNew = null;
    target.mChangePwNewConfirm = null;
    target.mChangePwSubmit = null;
    target.mLinearLayout = null;
  }
}
