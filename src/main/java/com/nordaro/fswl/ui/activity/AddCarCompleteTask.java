/*
 * Closes out an add-car request by hiding the progress indicator, showing the response's success
 * message as a toast and finishing AddCarActivity, in that order, so the message is queued before
 * the screen closes.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class AddCarCompleteTask implements Runnable {
    private final AddCarActivity activity;
    private final Response response;

    AddCarCompleteTask(AddCarActivity activity,Response response) {
        this.activity=activity;
        this.response=response;
    }

    @Override
    public void run() {
        activity.hideProgress();
        activity.showToast(response.getSuccessMsg());
        activity.finish();
    }
}
