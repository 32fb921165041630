/*
 * Applies a successful delete response to EmployeeManageActivity: it hides loading, toasts the
 * server message, removes selectedEmployee from the shared employees list and redraws the adapter
 * so that row disappears.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class EmployeeDeleteSuccessTask implements Runnable {
    private final EmployeeManageActivity activity;
    private final Response response;

    EmployeeDeleteSuccessTask(EmployeeManageActivity activity,Response response) {
        this.activity=activity;
        this.response=response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.showToast(response.getSuccessMsg());
        // The guard skips removal when the list is null or empty, but notifyDataSetChanged below
        // runs in every case.
        if(activity.employees!=null&&!activity.employees.isEmpty()){
            activity.employees.remove(activity.selectedEmployee);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
