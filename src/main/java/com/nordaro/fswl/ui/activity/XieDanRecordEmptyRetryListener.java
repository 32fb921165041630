/*
 * Retry action for the record screen's empty or error view. It re-sends the statistics-list
 * request with code 1209, using the activity's token and start and end timestamps, which it reads
 * through the load runnable.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class XieDanRecordEmptyRetryListener implements View.OnClickListener {
  final XieDanRecordLoadRunnable runnable;

  XieDanRecordEmptyRetryListener(XieDanRecordLoadRunnable runnable) {
    this.runnable = runnable;
  }

  @Override public void onClick(View view) {
    runnable.activity.presenter.requestStatisticsList(1209, runnable.activity.token, runnable.activity.startTimeStamp, runnable.activity.endTimeStamp);
  }
}
