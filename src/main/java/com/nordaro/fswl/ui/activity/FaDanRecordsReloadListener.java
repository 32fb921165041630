/*
 * Reload handler that resends statistics request 1302 for the token and the startTime to endTime
 * range the activity holds at click time.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaDanRecordsReloadListener implements View.OnClickListener {
    final FaDanRecordsActivity activity;

    FaDanRecordsReloadListener(FaDanRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statisticsPresenter.submitTriple(1302, activity.token,activity.startTime,activity.endTime);
    }
}
