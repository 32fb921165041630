package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

/**
 * Runnable that ends the line-and-discharge screen after success. It dismisses the loading
 * indicator, toasts the response's success message, and finishes the activity.
 */
class SelectLineAndDischargeFinishTask implements Runnable {
    final SelectLineAndDischargeActivity activity;
    final Response response;

    SelectLineAndDischargeFinishTask(SelectLineAndDischargeActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.showToast(response.getSuccessMsg());
        activity.finish();
    }
}
