/*
 * Applies a successful line action reply: it hides loading and toasts the server's success
 * message. It then drops currentLine from the local list, redraws the adapter and calls
 * beginRefreshing() on the refresh layout.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class LineManageUpdateRunnable implements Runnable {

    final LineManageActivity activity;
    final Response response;

    LineManageUpdateRunnable(LineManageActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.dismissLoading();
        activity.showToast(response.getSuccessMsg());
        if (!activity.lines.isEmpty()) {
            activity.lines.remove(activity.currentLine);
        }
        activity.adapter.notifyDataSetChanged();
        activity.mBgaRefreshLayout.beginRefreshing();
    }
}
