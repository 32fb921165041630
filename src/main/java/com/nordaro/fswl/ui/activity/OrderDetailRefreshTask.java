/*
 * Calls refreshOrderDetail on DaiFenPeiOrderDetailActivity when run, so the reload can be queued
 * as a Runnable.
 */
package com.nordaro.fswl.ui.activity;

class OrderDetailRefreshTask implements Runnable {

    final DaiFenPeiOrderDetailActivity activity;

    OrderDetailRefreshTask(DaiFenPeiOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshOrderDetail();
    }
}
