/*
 * Applies a successful car deletion to CarManageActivity: it closes the progress dialog, toasts
 * the server's success message, removes activity.car from the list when the list is not empty,
 * then redraws the adapter.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

class CarManageDeleteResultTask implements Runnable {
  final CarManageActivity activity;
  final ResponseProbuf.Response response;

  CarManageDeleteResultTask(CarManageActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void run() {
    activity.hideLoading();
    activity.showToast(response.getSuccessMsg());
    if (!activity.cars.isEmpty())
      activity.cars.remove(activity.car);
    activity.adapter.notifyDataSetChanged();
  }
}
