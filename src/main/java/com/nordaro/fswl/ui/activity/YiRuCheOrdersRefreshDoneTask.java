/*
 * Runnable for a finished request: it hides the loading message, toasts the response's success
 * message, then calls beginRefreshing on mBgaRefreshLayout, so the list reloads through the
 * layout's refresh path rather than by editing orders here.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class YiRuCheOrdersRefreshDoneTask implements Runnable {
    final YiRuCheOrdersActivity activity;
    final ResponseProbuf.Response response;

    YiRuCheOrdersRefreshDoneTask(YiRuCheOrdersActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.showToast(response.getSuccessMsg());
        activity.mBgaRefreshLayout.beginRefreshing();
    }
}
