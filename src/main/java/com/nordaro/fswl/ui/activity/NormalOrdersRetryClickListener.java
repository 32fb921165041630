/*
 * Retry handler for the normal orders empty and error views. It reaches the activity through the
 * load-result task that created it and sends a page-1 refresh (code 1400) with the current
 * filters.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NormalOrdersRetryClickListener implements View.OnClickListener {

    final NormalOrdersLoadResultTask task;

    NormalOrdersRetryClickListener(NormalOrdersLoadResultTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.page = 1;
        task.activity.presenter.loadOrders(
                1400,
                task.activity.token,
                task.activity.startTimestamp,
                task.activity.endTimestamp,
                task.activity.orderCategory,
                task.activity.lineId,
                task.activity.chargeId,
                "", "",
                task.activity.isOutLoad,
                task.activity.page);
    }
}
