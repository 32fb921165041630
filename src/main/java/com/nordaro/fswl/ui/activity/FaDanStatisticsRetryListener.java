/*
 * Retry action on the statistics empty view: it sends request 1302 again with the token and the
 * date range read through the task's activity at click time, so current filter values are used.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaDanStatisticsRetryListener implements View.OnClickListener{
    private final FaDanStatisticsLoadTask task;

    FaDanStatisticsRetryListener(FaDanStatisticsLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.statisticsPresenter.submitTriple(1302, task.activity.token,task.activity.startTime,task.activity.endTime);}
}
