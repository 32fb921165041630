/*
 * Handles a successful add-car response the same way as AddCarCompleteTask: it hides progress,
 * toasts the server's success message, then calls finish to close AddCarActivity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class AddCarSuccessTask implements Runnable {
    private final AddCarActivity activity;
    private final Response response;

    AddCarSuccessTask(AddCarActivity activity,Response response) {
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
