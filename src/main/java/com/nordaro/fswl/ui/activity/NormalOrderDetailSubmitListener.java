/*
 * Submits the return shipment cost typed into the dialog's text field. It sends a modify request
 * (code 159) with the order id, then closes the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class NormalOrderDetailSubmitListener implements DialogInterface.OnClickListener {
  final NormalOrderDetailActivity activity;

  final EditText text;

  NormalOrderDetailSubmitListener(NormalOrderDetailActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.showLoading("正在提交");
    String cost = text.getText().toString();
    // An empty field is sent as "0", so the request never carries an empty cost.
    if (cost.equals("")) {
      cost = "0";
    }
    activity.orderPresenter.modifyReturnShipment(159, activity.token, activity.order.getId() + "", cost);
    dialog.dismiss();
  }
}
