package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class UnconfirmedOrderCountRunnable implements Runnable {
    final UnconfirmedOrderActivity activity;
    final ResponseProbuf.Response response;

    UnconfirmedOrderCountRunnable(UnconfirmedOrderActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        this.activity.dismissLoading();
        // The success message holds the order count and the item count, separated by a comma.
        String[] split = this.response.getSuccessMsg().split(",");
        // Expects at least one comma: "12,30" gives 12 orders and 30 items. Without a comma,
        // split[1] throws. Text after a second comma is not shown.
        this.activity.mAllOrderCountLabelView.setText(split[0]);
        this.activity.mAllCountLabelView.setText(split[1]);
    }
}
