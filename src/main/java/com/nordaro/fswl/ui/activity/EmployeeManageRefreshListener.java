/*
 * Click handler that reloads the employee list from the start: pageNumber goes back to 1 and
 * hasMore to true before request 13 is sent with the token and role.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class EmployeeManageRefreshListener implements View.OnClickListener {
    private final EmployeeManageActivity activity;

    EmployeeManageRefreshListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNumber = 1;
        activity.hasMore=true;
        activity.presenter.submitWithCount(13,activity.token, activity.role,activity.pageNumber);
    }
}
