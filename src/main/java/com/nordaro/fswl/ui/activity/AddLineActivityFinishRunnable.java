/*
 * Used after AddLineActivity receives a server Response: when run, it hides the progress
 * indicator, shows the response's success message as a toast and then finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class AddLineActivityFinishRunnable implements Runnable {
    final AddLineActivity activity;
    final Response response;

    AddLineActivityFinishRunnable(AddLineActivity activity, Response response) {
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
