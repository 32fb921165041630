/*
 * Runs once a sign-up request succeeds where the screen should close. It hides the loading
 * indicator, toasts the server's success message, then finishes SignUpActivity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class SignUpSuccessFinishRunnable implements Runnable {
  final SignUpActivity activity;

  final ResponseProbuf.Response response;

  SignUpSuccessFinishRunnable(SignUpActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    this.activity.hideLoading();
    this.activity.showToast(this.response.getSuccessMsg());
    this.activity.finish();
  }
}
