/*
 * Retry handler that MyCarStatisticsRunnable builds for its empty and parse-error views. A click
 * requests the car list with code 149, the token and the current lastId.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class MyCarEmptyRetryClickListener implements View.OnClickListener {

    final MyCarStatisticsRunnable runnable;

    MyCarEmptyRetryClickListener(MyCarStatisticsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onClick(View view) {
        runnable.activity.listPresenter.loadList(149, runnable.activity.token,
                runnable.activity.lastId, "");
    }
}
