/*
 * Click handler that reloads the statistics by sending request 1302 with the token and the
 * activity's current startTime and endTime.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaDanRecordsRefreshListener implements View.OnClickListener{
    private final FaDanRecordsActivity activity;

    FaDanRecordsRefreshListener(FaDanRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.statisticsPresenter.submitTriple(1302, activity.token,activity.startTime,activity.endTime);
    }
}
