/*
 * Retry for the empty way-point view; it reaches the activity through the load task that created
 * it and reloads.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class SelectWayPointsRetryListener implements View.OnClickListener {
    final SelectWayPointsLoadTask loadTask;

    SelectWayPointsRetryListener(SelectWayPointsLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onClick(View view) {
        loadTask.activity.loadWayPoints();
    }
}
