/*
 * Retry handler for the empty or error view that CarManageResponseTask shows: it restarts the list
 * from page 1 as a refresh, sending request code 35 through the task's activity.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CarManageEmptyRetryListener implements View.OnClickListener {
  final CarManageResponseTask task;

  CarManageEmptyRetryListener(CarManageResponseTask task) {
    this.task = task;
  }

  @Override public void onClick(View view) {
    task.activity.page = 1;
    task.activity.isRefreshing = true;
    task.activity.presenter.submitWithCount(35, task.activity.token, task.activity.page);
  }
}
