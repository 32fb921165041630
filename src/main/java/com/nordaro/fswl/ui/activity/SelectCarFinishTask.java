/*
 * Runnable that closes the car screen after success. It dismisses the progress indicator, shows
 * the response's success message as a toast, and finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class SelectCarFinishTask implements Runnable {
    final SelectCarActivity activity;
    final Response response;

    SelectCarFinishTask(SelectCarActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissProgress();
        activity.showToast(response.getSuccessMsg());
        activity.finish();
    }
}
