/*
 * Runnable that ends a successful request: it hides the loading message, shows the response's
 * success message through showError, and finishes the activity so the detail screen closes.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class YiXieCheOrderDetailSaveTask implements Runnable {
    final YiXieCheOrderDetailActivity activity;
    final ResponseProbuf.Response response;

    YiXieCheOrderDetailSaveTask(YiXieCheOrderDetailActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.showError(response.getSuccessMsg());
        activity.finish();
    }
}
