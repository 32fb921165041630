/*
 * Fills four text views of the finance item screen from a server response: the result bytes are
 * decoded as FinanceInfo and the fields of its out-load price block are copied in.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.FinanceInfoProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class FinanceItemInfoUpdateRunnable implements Runnable {
  final FinanceItemInfoActivity activity;
  final ResponseProbuf.Response response;

  FinanceItemInfoUpdateRunnable(FinanceItemInfoActivity activity,
      ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    // The progress indicator is hidden before decoding, so it also disappears when the payload is
    // bad.
    activity.hideProgress();
    try {
      FinanceInfoProbuf.FinanceInfo info = FinanceInfoProbuf.FinanceInfo
          .parseFrom(response.getResult());
      if (info != null) {
        FinanceInfoProbuf.FinanceInfo.OutLoadInfo outLoadPrice = info.getOutLoadPrice();
        activity.mFinanceItemInfoAllXiehuoMoney.setText(outLoadPrice.getSum());
        activity.mFinanceItemInfoXiehuoDfyf.setText(outLoadPrice.getDaofuyunfei());
        activity.mFinanceItemInfoXiehuoReturnXfyf.setText(outLoadPrice.getRtuihuoyunfei());
        activity.mFinanceItemInfoXiehuoSsk.setText(outLoadPrice.getFinalreceivables());
      }
    } catch (InvalidProtocolBufferException e) {
      // On a malformed payload the four views keep whatever text they showed before.
      e.printStackTrace();
    }
  }
}
