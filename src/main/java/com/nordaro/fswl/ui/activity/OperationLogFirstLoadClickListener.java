/*
 * Load click handler for the operation log screen that chooses between a query-based reload and
 * the activity's plain refresh.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OperationLogFirstLoadClickListener implements View.OnClickListener {

    final OperationLogActivity activity;

    OperationLogFirstLoadClickListener(OperationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If a query was already run, page resets to 1 and code 201 refetches with the stored time
        // range and query key. Otherwise refreshData handles the reload.
        if (activity.queried) {
            activity.page = 1;
            activity.queried = true;
            activity.presenter.loadOperationLogs(
                    201,
                    activity.token,
                    activity.startTime,
                    activity.endTime,
                    activity.queryKey,
                    activity.page);
        } else {
            activity.refreshData();
        }
    }
}
