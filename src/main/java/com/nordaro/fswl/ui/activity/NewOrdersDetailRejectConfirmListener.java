/*
 * Confirms rejecting an order with the chosen reason text. A non-empty reason sends the reject
 * request (code 2001) with the order id and closes the dialog. An empty reason shows a prompt to
 * choose one instead.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NewOrdersDetailRejectConfirmListener implements DialogInterface.OnClickListener {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailRejectConfirmListener(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.lineName = activity.cancelReasons[activity.selectedCancelIndex];
    if (!activity.lineName.equals("")) {
      // Clearing submitting makes the response task finish the activity rather than open the
      // assign screen.
      activity.submitting = false;
      activity.showLoading("正在提交...");
      activity.shipmentPresenter.rejectOrder(2001, activity.token, activity.order.getId() + "", "0", activity.lineName);
      dialog.dismiss();
    } else {
      activity.showToast("请选择拒绝原因");
    }
  }
}
