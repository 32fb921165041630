/*
 * Completes a password change: it hides the progress dialog, toasts the server's success message,
 * then opens LoginActivity and finishes this screen, so the login screen comes next.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

class ChangePasswordResultTask implements Runnable {
  final ChangePasswordActivity activity;
  final ResponseProbuf.Response response;

  ChangePasswordResultTask(ChangePasswordActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    activity.openActivityAndFinish(LoginActivity.class);
  }
}
