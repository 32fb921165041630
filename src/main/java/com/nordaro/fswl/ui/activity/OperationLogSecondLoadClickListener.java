/*
 * Second load click handler for the operation log screen, branching the same way as the first.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OperationLogSecondLoadClickListener implements View.OnClickListener {

    final OperationLogActivity activity;

    OperationLogSecondLoadClickListener(OperationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // After a query has run, this sends a page-1 request with code 201, the stored start and
        // end time and the query key. With no prior query it falls back to refreshData.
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
