/*
 * Click handler that reruns the statistics load with code 3333 and the activity's logisticId.
 * MyCarRequestClickListener makes the same call.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class MyCarRefreshClickListener implements View.OnClickListener {

    final MyCarActivity activity;

    MyCarRefreshClickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.statisticsPresenter.loadStatistics(3333, activity.logisticId);
    }
}
