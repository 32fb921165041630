/*
 * Maps the payment checkbox to the activity's payment type: checked gives "1" and unchecked gives
 * "2". Every change also clears the seller cash value.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class NormalDeliveryCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final NormalDeliveryActivity activity;

  NormalDeliveryCheckedListener(NormalDeliveryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.paymentType = "1";
    } else {
      activity.paymentType = "2";
    }
    activity.sellerPaysCash = "";
  }
}
