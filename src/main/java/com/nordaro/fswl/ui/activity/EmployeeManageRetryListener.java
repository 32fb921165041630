/*
 * Restarts the employee list load by setting pageNumber to 1 and hasMore to true, then sending
 * request 13 with the token and role, the same call the refresh listener makes.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class EmployeeManageRetryListener implements View.OnClickListener {
    private final EmployeeManageActivity activity;

    EmployeeManageRetryListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNumber = 1;
        activity.hasMore=true;
        activity.presenter.submitWithCount(13,activity.token, activity.role,activity.pageNumber);
    }
}
