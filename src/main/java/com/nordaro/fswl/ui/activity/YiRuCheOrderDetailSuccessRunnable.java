/*
 * Runs after a successful order-detail request: it hides the progress indicator, shows the
 * server's success message as a toast, and finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class YiRuCheOrderDetailSuccessRunnable implements Runnable {
  final YiRuCheOrderDetailActivity activity;

  final ResponseProbuf.Response response;

  YiRuCheOrderDetailSuccessRunnable(YiRuCheOrderDetailActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    activity.hideProgress();
    activity.showToast(response.getSuccessMsg());
    // Finishing comes last, so the success toast is raised before the screen closes.
    activity.finish();
  }
}
