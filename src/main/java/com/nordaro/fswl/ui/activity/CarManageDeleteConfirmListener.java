/*
 * Confirm handler for deleting the activity's current car: it shows a progress dialog, clears
 * isRefreshing so the reply is not treated as a refresh, and asks the presenter to drop car by its
 * id turned into a string.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class CarManageDeleteConfirmListener implements DialogInterface.OnClickListener {
  final CarManageActivity activity;

  CarManageDeleteConfirmListener(CarManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showLoading("正在提交");
    activity.isRefreshing = false;
    activity.presenter.dropCar(37, activity.token, activity.car.getId() + "");
    dialog.dismiss();
  }
}
