/*
 * Retry action for the empty and error views set by FaXieDanRecordOrdersLoadTask: it resets
 * pageNumber to 1 and repeats the 167 first-page request using the filters the activity holds at
 * click time.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaXieDanRecordOrdersRetryListener implements View.OnClickListener{
    private final FaXieDanRecordOrdersLoadTask task;

    FaXieDanRecordOrdersRetryListener(FaXieDanRecordOrdersLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.pageNumber=1;
        task.activity.orderPresenter.loadOrders(167, task.activity.token,task.activity.startTime,task.activity.endTime,task.activity.category,task.activity.lineId,task.activity.chargeId,"",task.activity.statisticsId,"",
                task.activity.pageNumber);
    }
}
