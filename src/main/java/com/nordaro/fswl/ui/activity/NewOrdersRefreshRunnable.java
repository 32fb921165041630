package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

/**
 * Shows the server's success message after an order action, then calls beginRefreshing() on the refresh layout.
 */
class NewOrdersRefreshRunnable implements Runnable {

    final NewOrdersActivity activity;
    final Response response;

    NewOrdersRefreshRunnable(NewOrdersActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.hideProgress();
        activity.showToast(response.getSuccessMsg());
        activity.mBgaRefreshLayout.beginRefreshing();
    }
}
