/*
 * Runs once a sign-up request succeeds where the screen stays open. It hides the loading indicator
 * and toasts the server's success message, without finishing.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class SignUpSuccessRunnable implements Runnable {
  final SignUpActivity activity;

  final ResponseProbuf.Response response;

  SignUpSuccessRunnable(SignUpActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    this.activity.hideLoading();
    this.activity.showToast(this.response.getSuccessMsg());
  }
}
