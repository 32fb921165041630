/*
 * Click handler that reloads the car list from the start: it resets page to 1, sets the refresh
 * flag and requests code 35, whose reply replaces the list.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CarManageRefreshListener implements View.OnClickListener {
  final CarManageActivity activity;

  CarManageRefreshListener(CarManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.page = 1;
    activity.isRefreshing = true;
    activity.presenter.submitWithCount(35, activity.token, activity.page);
  }
}
