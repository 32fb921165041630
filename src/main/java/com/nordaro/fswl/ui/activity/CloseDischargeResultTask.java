/*
 * Applies a successful response to CloseDischargePointManageActivity by hiding loading and
 * toasting the response's success message. It then drops the selected charge from the list and
 * redraws the adapter.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class CloseDischargeResultTask implements Runnable {

    final CloseDischargePointManageActivity activity;
    final ResponseProbuf.Response response;

    CloseDischargeResultTask(CloseDischargePointManageActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        activity.showToast(response.getSuccessMsg());
        if (!activity.charges.isEmpty()) {
            activity.charges.remove(activity.selectedCharge);
        }
        activity.adapter.notifyDataSetChanged();
        // Starts the layout's refresh cycle once the local removal has been drawn.
        activity.mBgaRefreshLayout.beginRefreshing();
    }
}
