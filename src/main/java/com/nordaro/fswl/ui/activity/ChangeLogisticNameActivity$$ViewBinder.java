/*
 * Binds ChangeLogisticNameActivity's toolbar, text field, submit button and container from the
 * given source by id. It also routes the submit view's clicks to ChangeLogisticNameClickListener,
 * built with this binder and the target. unbind nulls the four fields again.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ChangeLogisticNameActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.ChangeLogisticNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624091, "field 'mChangeNickName'");
    target.mChangeNickName = finder.castView(view, 2131624091, "field 'mChangeNickName'");
    view = finder.findRequiredView(source, 2131624092, "field 'mChangeNickNameSumbit' and method 'onClick'");
    target.mChangeNickNameSumbit = finder.castView(view, 2131624092, "field 'mChangeNickNameSumbit'");
    // The listener must be attached here, while view still holds the submit button; the next
    // lookup reassigns view to the container.
    view.setOnClickListener(new ChangeLogisticNameClickListener(this, target));
    view = finder.findRequiredView(source, 2131624090, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624090, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mChangeNickName = null;
    target.mChangeNickNameSumbit = null;
    target.mLinearLayout = null;
  }
}
