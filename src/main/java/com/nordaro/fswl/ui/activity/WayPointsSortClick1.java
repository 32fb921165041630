package com.nordaro.fswl.ui.activity;

import android.view.View;

class WayPointsSortClick1 implements View.OnClickListener {
  final WayPointsSortActivity activity;

  WayPointsSortClick1(WayPointsSortActivity activity) {
    this.activity = activity;
  }

  /**
   * Reloads the way points with no state of its own.
   */
  @Override
  public void onClick(View v) {
    activity.loadWayPoints();
  }
}
