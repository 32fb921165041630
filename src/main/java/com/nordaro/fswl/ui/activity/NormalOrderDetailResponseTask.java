/*
 * Runs after an order detail response. It hides the loading indicator, shows the server's success
 * message, then closes the order detail screen.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class NormalOrderDetailResponseTask implements Runnable {
  final NormalOrderDetailActivity activity;
  final ResponseProbuf.Response response;

  NormalOrderDetailResponseTask(NormalOrderDetailActivity activity, ResponseProbuf.Response response) {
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
