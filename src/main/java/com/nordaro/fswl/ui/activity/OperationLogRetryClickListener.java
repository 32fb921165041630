/*
 * Retry handler for the operation log empty and error views, reaching the activity through its
 * load-result task.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OperationLogRetryClickListener implements View.OnClickListener {

    final OperationLogLoadResultTask task;

    OperationLogRetryClickListener(OperationLogLoadResultTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // With a prior query, page goes back to 1 and code 201 refetches by time range and query
        // key. Without one, refreshData is used.
        if (task.activity.queried) {
            task.activity.page = 1;
            task.activity.queried = true;
            task.activity.presenter.loadOperationLogs(
                    201,
                    task.activity.token,
                    task.activity.startTime,
                    task.activity.endTime,
                    task.activity.queryKey,
                    task.activity.page);
        } else {
            task.activity.refreshData();
        }
    }
}
