/*
 * Runs the countdown on the verification-code button: while time remains the button cannot be
 * clicked and shows the seconds left.
 */
package com.nordaro.fswl.ui.activity;

import android.os.CountDownTimer;

class ForgetPasswordCountDownTimer extends CountDownTimer {
  final ForgetPasswordActivity activity;

  ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(final long millisUntilFinished) {
    activity.mForgetPwGetVerityCode.setClickable(false);
    // Integer division drops the fraction, so 59,400 ms remaining shows as "59 s".
    activity.mForgetPwGetVerityCode.setText(millisUntilFinished / 1000 + " s");

  }

  @Override
  public void onFinish() {
    activity.mForgetPwGetVerityCode.setClickable(true);
    activity.mForgetPwGetVerityCode.setText("获取");
    //如果计时器正常结束，则需要cancel
    cancel();
  }
}
