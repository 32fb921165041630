/*
 * Finishes a successful password reset: it hides loading, toasts the server's success message,
 * then hands over to LoginActivity through openActivityAndFinish.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class ForgetPasswordSuccessRunnable implements Runnable {
  final ForgetPasswordActivity activity;
  final ResponseProbuf.Response response;

  ForgetPasswordSuccessRunnable(ForgetPasswordActivity activity,
      ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    activity.openActivityAndFinish(LoginActivity.class);
  }
}
