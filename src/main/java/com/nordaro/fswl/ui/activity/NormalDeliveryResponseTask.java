/*
 * Runs after a delivery response. It hides the loading indicator, shows the server's success
 * message, then closes the delivery screen.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class NormalDeliveryResponseTask implements Runnable {
  final NormalDeliveryActivity activity;
  final ResponseProbuf.Response response;

  NormalDeliveryResponseTask(NormalDeliveryActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    activity.finish();
  }
}
