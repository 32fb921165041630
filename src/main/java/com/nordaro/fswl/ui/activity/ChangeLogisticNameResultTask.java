/*
 * Completes a name change on ChangeLogisticNameActivity: it hides the progress dialog, toasts the
 * server's success message, then calls finish(), so the user returns to the previous screen.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

class ChangeLogisticNameResultTask implements Runnable {
  final ChangeLogisticNameActivity activity;
  final ResponseProbuf.Response response;

  ChangeLogisticNameResultTask(ChangeLogisticNameActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    activity.finish();
  }
}
