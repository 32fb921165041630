/*
 * Retry action for the order list's empty and error views. It resets pageIndex to 1, sets
 * firstLoad and requests type 161 with the activity's current filters.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class KeRuCheOrdersRetryListener implements View.OnClickListener {
    final KeRuCheOrdersLoadTask task;
    KeRuCheOrdersRetryListener(KeRuCheOrdersLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // Both fields are set before loadOrders, which is passed the reset pageIndex.
        task.activity.pageIndex = 1;
        task.activity.firstLoad = true;
        task.activity.orderPresenter.loadOrders(
                161,
                task.activity.token,
                "", "",
                task.activity.loadState,
                task.activity.lineId,
                task.activity.chargeId,
                task.activity.statisticsId,
                "", "",
                task.activity.pageIndex);
    }
}
