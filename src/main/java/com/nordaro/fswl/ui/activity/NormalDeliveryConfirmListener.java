/*
 * Confirms a delivery. It shows the submitting indicator and sends the delivery request (code
 * 1000) with the order id, amounts, payment type and service fee held in the activity. It then
 * closes the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NormalDeliveryConfirmListener implements DialogInterface.OnClickListener {
  final NormalDeliveryActivity activity;

  NormalDeliveryConfirmListener(NormalDeliveryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.showLoading("正在提交");
    activity.presenter.deliveryOrder(1000, activity.token, activity.orderId, activity.receivablesAmount, activity.shipmentFee, activity.paymentType, activity.serviceFee);
    dialog.dismiss();
  }
}
