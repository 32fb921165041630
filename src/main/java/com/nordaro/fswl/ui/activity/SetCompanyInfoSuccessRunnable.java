/*
 * Runs once the company information request succeeds. It hides the progress indicator, hands the
 * server's success message to the activity's saveLogisticInfo, then dismisses the dialog through
 * DialogUtil with the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.protobuf.ResponseProbuf;

class SetCompanyInfoSuccessRunnable implements Runnable {
  final SetCompanyInfoActivity activity;

  final ResponseProbuf.Response response;

  SetCompanyInfoSuccessRunnable(SetCompanyInfoActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    this.activity.hideProgress();
    this.activity.saveLogisticInfo(this.response.getSuccessMsg());
    DialogUtil.dismissDialog(this.activity);
  }
}
