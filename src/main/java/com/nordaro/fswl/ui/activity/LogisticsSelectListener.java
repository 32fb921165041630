package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.LogisticsCallback;
import com.nordaro.protobuf.LogisticsProbuf;

class LogisticsSelectListener implements LogisticsCallback {

    final EmployeeManageActivity activity;

    LogisticsSelectListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogisticsClick(LogisticsProbuf.LogisticsList.Logistics l) {
        // The selection is stored before loadEmployeeList runs, so the reload sees the new value.
        activity.selectedLogistics = l;
        activity.loadEmployeeList();
    }
}
