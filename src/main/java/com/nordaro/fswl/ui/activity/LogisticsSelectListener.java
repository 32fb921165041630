package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OperationListener;
import com.nordaro.protobuf.LogisticsProbuf;

class LogisticsSelectListener implements OperationListener {

    final EmployeeManageActivity activity;

    LogisticsSelectListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogisticsClick(LogisticsProbuf.LogisticsList.Logistics l) {
        // The employee is stored before the delete dialog opens, so its confirm button deletes it.
        activity.selectedEmployee = l;
        activity.showDeleteDialog();
    }
}
