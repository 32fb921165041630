package com.nordaro.fswl.ui.activity;

import android.view.View;

class CloseDischargePointEmptyRetryListener implements View.OnClickListener {
  final CloseDischargePointResponseTask task;

  CloseDischargePointEmptyRetryListener(CloseDischargePointResponseTask task) {
    this.task = task;
  }

  /**
   * Retries through the activity's own loadData, which starts again from page 1.
   */
  @Override public void onClick(View view) {
    task.activity.loadData();
  }
}
