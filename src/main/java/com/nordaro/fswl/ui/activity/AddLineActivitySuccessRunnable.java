/*
 * Handles a successful Response for AddLineActivity: it removes the progress indicator, shows the
 * response's success message as a toast, then closes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class AddLineActivitySuccessRunnable implements Runnable {
    final AddLineActivity activity;
    final Response response;

    AddLineActivitySuccessRunnable(AddLineActivity activity, Response response) {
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
