/*
 * Copies the checked state of whichever compound button it is attached to onto the sign-up
 * screen's user-agreement check box: checked sets the box true, unchecked sets it false.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class SignUpAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
  final SignUpActivity activity;

  SignUpAgreementCheckListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if(isChecked) {
      this.activity.mUserAgreementCheckBox.setChecked(true);
    } else {
      this.activity.mUserAgreementCheckBox.setChecked(false);
    }
  }
}
