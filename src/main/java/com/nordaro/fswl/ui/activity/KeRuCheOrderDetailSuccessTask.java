/*
 * Handles a successful reply on the order detail screen. It hides the loading indicator, shows the
 * server's success message and then closes the activity.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class KeRuCheOrderDetailSuccessTask implements Runnable {
    final KeRuCheOrderDetailActivity activity;
    final ResponseProbuf.Response response;
    KeRuCheOrderDetailSuccessTask(KeRuCheOrderDetailActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // The loading indicator is dismissed and the toast is shown before finish(), so the user
        // still sees the message after the screen closes.
        activity.dismissLoading();
        activity.showToast(this.response.getSuccessMsg());
        activity.finish();
    }
}
