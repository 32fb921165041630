/*
 * Retry action for the statistics screen's empty view. It resets page to 1 and submits request
 * type 120 again with the activity's token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class KeRuCheOrderStatisticsRetryListener implements View.OnClickListener {
    final KeRuCheOrderStatisticsTask task;
    KeRuCheOrderStatisticsRetryListener(KeRuCheOrderStatisticsTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.page = 1;
        task.activity.presenter.submitPair(
                120,
                "getCanLoadOrder",
                task.activity.token);
    }
}
