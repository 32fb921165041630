/*
 * Dialog button handler that only dismisses the dialog; nothing on the held activity is touched,
 * so the car list stays as it was.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class CarManageDeleteCancelListener implements DialogInterface.OnClickListener {
  final CarManageActivity activity;

  CarManageDeleteCancelListener(CarManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
