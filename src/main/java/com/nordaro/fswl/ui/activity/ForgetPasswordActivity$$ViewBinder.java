/*
 * Connects ForgetPasswordActivity's view fields to the views in its layout and routes clicks on
 * the get-code and confirm buttons to the activity's onClick. bind looks up each id in source
 * through the finder, casts the view to the field's type and stores it; unbind nulls the same
 * eight fields. bind must therefore run before the activity reads any of these fields, and they
 * hold null again after unbind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on an id missing from the layout instead of leaving the field null;
    // the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.forget_pw_phone_number, "field 'mForgetPwPhoneNumber'");
    target.mForgetPwPhoneNumber = finder.castView(view, R.id.forget_pw_phone_number, "field 'mForgetPwPhoneNumber'");
    view = finder.findRequiredView(source, R.id.forget_pw_verity_code, "field 'mForgetPwVerityCode'");
    target.mForgetPwVerityCode = finder.castView(view, R.id.forget_pw_verity_code, "field 'mForgetPwVerityCode'");
    // The description names both the field and the method because this one view serves as both.
    view = finder.findRequiredView(source, R.id.forget_pw_get_verity_code, "field 'mForgetPwGetVerityCode' and method 'onClick'");
    target.mForgetPwGetVerityCode = finder.castView(view, R.id.forget_pw_get_verity_code, "field 'mForgetPwGetVerityCode'");
    // A DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // being dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Both buttons call the same onClick, which tells them apart by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pw_new, "field 'mForgetPwNew'");
    target.mForgetPwNew = finder.castView(view, R.id.forget_pw_new, "field 'mForgetPwNew'");
    view = finder.findRequiredView(source, R.id.forget_pw_new_confirm, "field 'mForgetPwNewConfirm'");
    target.mForgetPwNewConfirm = finder.castView(view, R.id.forget_pw_new_confirm, "field 'mForgetPwNewConfirm'");
    view = finder.findRequiredView(source, R.id.forget_pw_confirm, "field 'mForgetPwConfirm' and method 'onClick'");
    target.mForgetPwConfirm = finder.castView(view, R.id.forget_pw_confirm, "field 'mForgetPwConfirm'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.layout, "field 'mLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views; any later read of them
    // sees null.
    target.mToolbar = null;
    target.mForgetPwPhoneNumber = null;
    target.mForgetPwVerityCode = null;
    target.mForgetPwGetVerityCode = null;
    target.mForgetPwNew = null;
    target.mForgetPwNewConfirm = null;
    target.mForgetPwConfirm = null;
    target.mLinearLayout = null;
  }
}
