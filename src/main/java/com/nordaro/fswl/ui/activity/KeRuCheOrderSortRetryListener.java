package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Retry goes through the refresh layout's beginRefreshing() instead of calling the presenter directly.
 */
class KeRuCheOrderSortRetryListener implements View.OnClickListener {
    final KeRuCheOrderSortLoadTask task;
    KeRuCheOrderSortRetryListener(KeRuCheOrderSortLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        this.task.activity.mBgaRefreshLayout.beginRefreshing();
    }
}
