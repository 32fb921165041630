/*
 * Sets the activity's paymentType from a toggle: "2" while it is checked and "1" while it is not.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class NormalDeliverySellerCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final NormalDeliveryActivity activity;

  NormalDeliverySellerCheckedListener(NormalDeliveryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.paymentType = "2";
    } else {
      activity.paymentType = "1";
    }
    // This runs on every change in either direction, so a cash value entered earlier is always
    // dropped when the toggle flips.
    activity.sellerPaysCash = "";
  }
}
