/*
 * Looks up six views of a LoginActivity in the given source, casts each to the type of its
 * matching field and assigns it; unbind sets all six fields back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

public class LoginActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when a view is missing, using the quoted
    // description to name the field in its message.
    view = finder.findRequiredView(source, 2131624240, "field 'mSignUpTextView'");
    target.mSignUpTextView = finder.castView(view, 2131624240, "field 'mSignUpTextView'");
    view = finder.findRequiredView(source, 2131624244, "field 'mForgetPWTextView'");
    target.mForgetPWTextView = finder.castView(view, 2131624244, "field 'mForgetPWTextView'");
    view = finder.findRequiredView(source, 2131624245, "field 'mLoginButton'");
    target.mLoginButton = finder.castView(view, 2131624245, "field 'mLoginButton'");
    view = finder.findRequiredView(source, 2131624242, "field 'mUserNameEditText'");
    target.mUserNameEditText = finder.castView(view, 2131624242, "field 'mUserNameEditText'");
    view = finder.findRequiredView(source, 2131624243, "field 'mUserPWEditText'");
    target.mUserPWEditText = finder.castView(view, 2131624243, "field 'mUserPWEditText'");
    view = finder.findRequiredView(source, 2131624241, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624241, "field 'mLinearLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSignUpTextView = null;
    target.mForgetPWTextView = null;
    target.mLoginButton = null;
    target.mUserNameEditText = null;
    target.mUserPWEditText = null;
    target.mLinearLayout = null;
  }
}
