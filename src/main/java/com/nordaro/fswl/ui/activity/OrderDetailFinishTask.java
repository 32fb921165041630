/*
 * Completes a successful order action on DaiFenPeiOrderDetailActivity. It hides loading, toasts
 * the response's success message, then finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class OrderDetailFinishTask implements Runnable {

    final DaiFenPeiOrderDetailActivity activity;
    final ResponseProbuf.Response response;

    OrderDetailFinishTask(DaiFenPeiOrderDetailActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.showToast(response.getSuccessMsg());
        activity.finish();
    }
}
