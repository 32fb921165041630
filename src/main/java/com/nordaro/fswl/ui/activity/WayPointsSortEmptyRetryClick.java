/*
 * Retry listener for the way-points empty view: a click reloads the way points through the
 * activity held by the load task.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class WayPointsSortEmptyRetryClick implements View.OnClickListener {
  final WayPointsSortLoadTask loadTask;

  WayPointsSortEmptyRetryClick(WayPointsSortLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void onClick(View v) {
    loadTask.activity.loadWayPoints();
  }
}
