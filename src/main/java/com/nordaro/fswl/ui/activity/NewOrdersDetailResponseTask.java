/*
 * Handles an order response by hiding the loading indicator and showing the server's success
 * message. It opens the assign screen only for a recieveOrder response while submitting is set.
 * Any other case closes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class NewOrdersDetailResponseTask implements Runnable {
  final NewOrdersDetailActivity activity;
  final ResponseProbuf.Response response;

  NewOrdersDetailResponseTask(NewOrdersDetailActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    if (response.getMethod().equals("recieveOrder") && activity.submitting) {
      activity.openAssignActivity();
    } else {
      activity.finish();
    }
  }
}
