/*
 * Counts down the wait before another verification code can be requested, driving the get-code
 * button on SignUpActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.CountDownTimer;

class SignUpVerifyCodeCountDownTimer extends CountDownTimer {
  final SignUpActivity activity;

  SignUpVerifyCodeCountDownTimer(SignUpActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // When the countdown ends, the button becomes clickable again and shows its fixed label, and
    // cancel stops the timer.
    this.activity.mSignUpGetVerifyCodeButton.setClickable(true);
    this.activity.mSignUpGetVerifyCodeButton.setText("\u83b7\u53d6");
    this.cancel();
  }

  // Disables the button and shows the remaining seconds
  @Override
  public void onTick(long millisUntilFinished) {
    this.activity.mSignUpGetVerifyCodeButton.setClickable(false);
    // Integer division drops the fraction: with 59500 ms left the label reads "59 s".
    this.activity.mSignUpGetVerifyCodeButton.setText(millisUntilFinished / 1000L + " s");
  }
}
