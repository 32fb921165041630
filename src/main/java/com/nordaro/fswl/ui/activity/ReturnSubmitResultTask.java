/*
 * Finishes a return submission. It hides the progress view the confirm action opened, shows the
 * response's success message as a toast, and closes OriginalReturnActivity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class ReturnSubmitResultTask implements Runnable {
    final OriginalReturnActivity activity;
    final ResponseProbuf.Response response;

    ReturnSubmitResultTask(OriginalReturnActivity activity, ResponseProbuf.Response response) {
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
