/*
 * Shows the response's success message as a toast on the forget-password screen; a
 * NullPointerException along the way is caught and printed rather than crashing.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class ForgetPasswordMessageRunnable implements Runnable {
  final ForgetPasswordActivity activity;
  final ResponseProbuf.Response response;

  ForgetPasswordMessageRunnable(ForgetPasswordActivity activity,
      ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    try {
      activity.showToast(response.getSuccessMsg());
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }
}
