/*
 * Applies a server response to the finance detail screen by hiding loading, decoding the result
 * bytes as FinanceInfo, storing it in activity.financeInfo and redrawing from it.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.FinanceInfoProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class FinanceDetailResponseRunnable implements Runnable {
  final FinanceDetailActivity activity;
  final ResponseProbuf.Response response;

  FinanceDetailResponseRunnable(FinanceDetailActivity activity,
      ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      FinanceInfoProbuf.FinanceInfo info = FinanceInfoProbuf.FinanceInfo
          .parseFrom(response.getResult());
      if (info != null) {
        activity.financeInfo = info;
        activity.showFinanceInfo(activity.financeInfo);
      }
    } catch (InvalidProtocolBufferException e) {
      // A malformed payload only prints a stack trace, so the previous financeInfo and display
      // stay as they were.
      e.printStackTrace();
    }
  }
}
