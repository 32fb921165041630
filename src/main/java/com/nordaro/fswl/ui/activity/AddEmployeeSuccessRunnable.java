/*
 * Runs after an employee is added successfully: it hides the progress indicator, shows the
 * server's success message as a toast, then closes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class AddEmployeeSuccessRunnable implements Runnable {
  final AddEmployeeActivity activity;

  final ResponseProbuf.Response response;

  AddEmployeeSuccessRunnable(AddEmployeeActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    activity.hideProgress();
    activity.showToast(response.getSuccessMsg());
    // Finishing comes last, so the toast is already raised when the screen closes.
    activity.finish();
  }
}
