/*
 * Performs the same reload as CarManageRefreshListener: page goes back to 1, the refresh flag is
 * set, and a code 35 request is sent, so its reply replaces the list.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CarManageReloadListener implements View.OnClickListener {
  final CarManageActivity activity;

  CarManageReloadListener(CarManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.page = 1;
    activity.isRefreshing = true;
    activity.presenter.submitWithCount(35, activity.token, activity.page);
  }
}
