/*
 * Reloads the activity's data by calling CloseDischargePointManageActivity.loadData on every click
 * of the attached view, whichever view it is.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CloseDischargeRefreshClickListener implements View.OnClickListener {

    final CloseDischargePointManageActivity activity;

    CloseDischargeRefreshClickListener(CloseDischargePointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadData();
    }
}
