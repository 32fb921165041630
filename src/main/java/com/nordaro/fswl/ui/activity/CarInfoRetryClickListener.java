/*
 * Click handler for the empty view that CarInfoLoadRunnable shows. A click reruns the statistics
 * load with code 3333 and the activity's logisticId.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class CarInfoRetryClickListener implements View.OnClickListener {

    final CarInfoLoadRunnable runnable;

    CarInfoRetryClickListener(CarInfoLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onClick(View view) {
        runnable.activity.statisticsPresenter.loadStatistics(3333, runnable.activity.logisticId);
    }
}
