/*
 * On click, has the activity reload its way points through loadWayPoints.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class SelectWayPointsCloseClickListener implements View.OnClickListener {
    final SelectWayPointsActivity activity;

    SelectWayPointsCloseClickListener(SelectWayPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadWayPoints();
    }
}
