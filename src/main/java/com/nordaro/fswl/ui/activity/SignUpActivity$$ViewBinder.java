/*
 * Binds the sign-up screen's views to fields of a SignUpActivity and releases them again. bind
 * looks up each required view in source through the Finder, casts it to the field's type and
 * stores it on target. For the clickable views it also installs a listener that forwards each
 * click to target.onClick, so a single switch in the activity handles every button. unbind nulls
 * the same fields, so the fields are usable only between the two calls.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignUpActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.SignUpActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source lacks the view, so every listed view must be present.
    // The quoted text only names the field in that error. castView then casts to the declared
    // field type, and a type mismatch fails the same way.
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624346, "field 'mSignUpNameEditText'");
    target.mSignUpNameEditText = finder.castView(view, 2131624346, "field 'mSignUpNameEditText'");
    view = finder.findRequiredView(source, 2131624347, "field 'mSignUpManagerEditText'");
    target.mSignUpManagerEditText = finder.castView(view, 2131624347, "field 'mSignUpManagerEditText'");
    view = finder.findRequiredView(source, 2131624348, "field 'mSignUpManagerPhoneEditText'");
    target.mSignUpManagerPhoneEditText = finder.castView(view, 2131624348, "field 'mSignUpManagerPhoneEditText'");
    view = finder.findRequiredView(source, 2131624349, "field 'mSignUpVerifyCodeEditText'");
    target.mSignUpVerifyCodeEditText = finder.castView(view, 2131624349, "field 'mSignUpVerifyCodeEditText'");
    // This view gets both a field and a click listener. The listener goes on the local view, which
    // is the same object just stored in target.mSignUpGetVerifyCodeButton.
    view = finder.findRequiredView(source, 2131624350, "field 'mSignUpGetVerifyCodeButton' and method 'onClick'");
    target.mSignUpGetVerifyCodeButton = finder.castView(view, 2131624350, "field 'mSignUpGetVerifyCodeButton'");
    // Each listener captures the final target and passes the clicked view on unchanged, so
    // SignUpActivity.onClick tells the sources apart by view.getId().
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624351, "field 'mSignUpPasswordEditText'");
    target.mSignUpPasswordEditText = finder.castView(view, 2131624351, "field 'mSignUpPasswordEditText'");
    view = finder.findRequiredView(source, 2131624352, "field 'mSignUpTelEditText'");
    target.mSignUpTelEditText = finder.castView(view, 2131624352, "field 'mSignUpTelEditText'");
    view = finder.findRequiredView(source, 2131624353, "field 'mSignUpSummaryEditText'");
    target.mSignUpSummaryEditText = finder.castView(view, 2131624353, "field 'mSignUpSummaryEditText'");
    view = finder.findRequiredView(source, 2131624354, "field 'mSignUpSlectImageView' and method 'onClick'");
    target.mSignUpSlectImageView = finder.castView(view, 2131624354, "field 'mSignUpSlectImageView'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The sign-up button forwards to the same onClick, where its case runs validation and
    // submission.
    view = finder.findRequiredView(source, 2131624359, "field 'mBtSignUpButton' and method 'onClick'");
    target.mBtSignUpButton = finder.castView(view, 2131624359, "field 'mBtSignUpButton'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mSignUpLinearLayout is the view SignUpActivity.getContentView returns, so it must be bound
    // before that is called.
    view = finder.findRequiredView(source, 2131624345, "field 'mSignUpLinearLayout'");
    target.mSignUpLinearLayout = finder.castView(view, 2131624345, "field 'mSignUpLinearLayout'");
    // The checkbox gets no click listener here. SignUpActivity attaches its own checked-change
    // listener in bindAgreementListener.
    view = finder.findRequiredView(source, 2131624357, "field 'mUserAgreementCheckBox'");
    target.mUserAgreementCheckBox = finder.castView(view, 2131624357, "field 'mUserAgreementCheckBox'");
    // The agreement text is clickable so that onClick can open the agreement dialog.
    view = finder.findRequiredView(source, 2131624358, "field 'mUserAgreementTextView' and method 'onClick'");
    target.mUserAgreementTextView = finder.castView(view, 2131624358, "field 'mUserAgreementTextView'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // All eight image slot and delete views from here on forward to the same onClick. The activity
    // decides by id whether to open the image selector or shift images between slots.
    view = finder.findRequiredView(source, 2131624293, "field 'mCoChooseImage1' and method 'onClick'");
    target.mCoChooseImage1 = finder.castView(view, 2131624293, "field 'mCoChooseImage1'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624294, "field 'mCoChooseImage1Delete' and method 'onClick'");
    target.mCoChooseImage1Delete = finder.castView(view, 2131624294, "field 'mCoChooseImage1Delete'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624295, "field 'mCoChooseImage2' and method 'onClick'");
    target.mCoChooseImage2 = finder.castView(view, 2131624295, "field 'mCoChooseImage2'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624296, "field 'mCoChooseImage2Delete' and method 'onClick'");
    target.mCoChooseImage2Delete = finder.castView(view, 2131624296, "field 'mCoChooseImage2Delete'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624297, "field 'mCoChooseImage3' and method 'onClick'");
    target.mCoChooseImage3 = finder.castView(view, 2131624297, "field 'mCoChooseImage3'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624298, "field 'mCoChooseImage3Delete' and method 'onClick'");
    target.mCoChooseImage3Delete = finder.castView(view, 2131624298, "field 'mCoChooseImage3Delete'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624355, "field 'mCoChooseImage4' and method 'onClick'");
    target.mCoChooseImage4 = finder.castView(view, 2131624355, "field 'mCoChooseImage4'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131624356, "field 'mCoChooseImage4Delete' and method 'onClick'");
    target.mCoChooseImage4Delete = finder.castView(view, 2131624356, "field 'mCoChooseImage4Delete'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the fields bind filled, so target stops holding references to the views. The
   * click listeners set in bind are not removed here and stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mSignUpNameEditText = null;
    target.mSignUpManagerEditText = null;
    target.mSignUpManagerPhoneEditText = null;
    target.mSignUpVerifyCodeEditText = null;
    target.mSignUpGetVerifyCodeButton = null;
    target.mSignUpPasswordEditText = null;
    target.mSignUpTelEditText = null;
    target.mSignUpSummaryEditText = null;
    target.mSignUpSlectImageView = null;
    target.mBtSignUpButton = null;
    target.mSignUpLinearLayout = null;
    target.mUserAgreementCheckBox = null;
    target.mUserAgreementTextView = null;
    target.mCoChooseImage1 = null;
    target.mCoChooseImage1Delete = null;
    target.mCoChooseImage2 = null;
    target.mCoChooseImage2Delete = null;
    target.mCoChooseImage3 = null;
    target.mCoChooseImage3Delete = null;
    target.mCoChooseImage4 = null;
    target.mCoChooseImage4Delete = null;
  }
}
