/*
 * Refresh click handler that re-sends the statistics-list request with code 1209, using the
 * activity's current token and start and end timestamps.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class XieDanRecordRefreshClickListener implements View.OnClickListener {
  final XieDanRecordActivity activity;

  XieDanRecordRefreshClickListener(XieDanRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.presenter.requestStatisticsList(1209, activity.token, activity.startTimeStamp, activity.endTimeStamp);
  }
}
