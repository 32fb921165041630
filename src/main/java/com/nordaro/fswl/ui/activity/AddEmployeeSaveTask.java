/*
 * Runnable that closes out a save on AddEmployeeActivity: it hides the progress indicator, shows
 * the response's success message as a toast, and finishes the activity so its screen closes.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class AddEmployeeSaveTask implements Runnable {
    final AddEmployeeActivity activity;
    final ResponseProbuf.Response response;

    AddEmployeeSaveTask(AddEmployeeActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideProgress();
        activity.showToast(response.getSuccessMsg());
        activity.finish();
    }
}
