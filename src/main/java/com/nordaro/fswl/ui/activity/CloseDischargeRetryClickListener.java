/*
 * Retries loading on click by calling loadData on CloseDischargePointManageActivity, ignoring
 * which view was clicked.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CloseDischargeRetryClickListener implements View.OnClickListener {

    final CloseDischargePointManageActivity activity;

    CloseDischargeRetryClickListener(CloseDischargePointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadData();
    }
}
