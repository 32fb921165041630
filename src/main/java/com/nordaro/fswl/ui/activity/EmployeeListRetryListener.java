/*
 * Retry action for the employee list's empty and error views: it resets pageNumber to 1, sets
 * hasMore back to true and asks the presenter for load type 13, a full first-page reload.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class EmployeeListRetryListener implements View.OnClickListener {
    private final EmployeeListRefreshTask task;

    EmployeeListRetryListener(EmployeeListRefreshTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.pageNumber = 1;
        task.activity.hasMore=true;
        task.activity.presenter.submitWithCount(13,task.activity.token, task.activity.role,task.activity.pageNumber);
    }
}
