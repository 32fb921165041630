/*
 * Retry action for WayPointsSortActivity's load-failed view: each click calls loadWayPoints again,
 * the same reload as the data-error retry.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class WayPointsSortLoadFailedRetryClick implements View.OnClickListener {
  final WayPointsSortActivity activity;

  WayPointsSortLoadFailedRetryClick(WayPointsSortActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadWayPoints();
  }
}
