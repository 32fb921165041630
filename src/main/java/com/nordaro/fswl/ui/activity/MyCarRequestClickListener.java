/*
 * Click handler that requests statistics with code 3333 for the activity's logisticId, the same
 * call as MyCarRefreshClickListener.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class MyCarRequestClickListener implements View.OnClickListener {

    final MyCarActivity activity;

    MyCarRequestClickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.statisticsPresenter.loadStatistics(3333, activity.logisticId);
    }
}
