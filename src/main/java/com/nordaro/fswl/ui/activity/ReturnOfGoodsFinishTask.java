/*
 * Runnable that ends the return-of-goods screen after a successful response. It hides the loading
 * indicator, shows the response's success message as a toast, and then finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class ReturnOfGoodsFinishTask implements Runnable {
  final ReturnOfGoodsActivity activity;
  final Response response;

  ReturnOfGoodsFinishTask(ReturnOfGoodsActivity activity, Response response) {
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
