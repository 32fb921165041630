/*
 * Retry click handler that sends the same request as the refresh listener: code 1209 with the
 * activity's token and its current start and end timestamps.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class XieDanRecordRetryClickListener implements View.OnClickListener {
  final XieDanRecordActivity activity;

  XieDanRecordRetryClickListener(XieDanRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.presenter.requestStatisticsList(1209, activity.token, activity.startTimeStamp, activity.endTimeStamp);
  }
}
