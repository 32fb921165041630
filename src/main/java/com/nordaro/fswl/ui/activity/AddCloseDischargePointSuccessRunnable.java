/*
 * Runs once an add-or-close discharge point request succeeds. It dismisses the progress indicator,
 * toasts the server's success message, and finishes the activity last, after both are done.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class AddCloseDischargePointSuccessRunnable implements Runnable {
  final AddCloseDischargePointActivity activity;

  final ResponseProbuf.Response response;

  AddCloseDischargePointSuccessRunnable(AddCloseDischargePointActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    this.activity.dismissProgress();
    this.activity.showToast(this.response.getSuccessMsg());
    this.activity.finish();
  }
}
