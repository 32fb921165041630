package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * Handles the reply to a payment submission (1904). The screen cleared its selection when it sent
 * the request; this closes the progress dialog, shows the server's message and reloads the
 * stay-remit list, from which the submitted orders have gone.
 */
class UnPlayMoneyErrorTask implements Runnable {
    final UnPlayMoneyActivity activity;
    final ResponseProbuf.Response response;

    UnPlayMoneyErrorTask(UnPlayMoneyActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissProgressDialog();
        activity.isSubmitting = false;
        String msg = response.hasErrorMsg() && !response.getErrorMsg().isEmpty()
                ? response.getErrorMsg() : response.getSuccessMsg();
        if (msg != null && !msg.isEmpty()) {
            activity.showToast(msg);
        }
        if (activity.currentTab == 100) {
            activity.mBgaRefreshLayout.beginRefreshing();
        }
    }
}
