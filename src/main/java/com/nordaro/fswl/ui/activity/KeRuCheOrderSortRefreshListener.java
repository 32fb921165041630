package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Takes the same route as the retry action: both go through the refresh layout's beginRefreshing().
 */
class KeRuCheOrderSortRefreshListener implements View.OnClickListener {
    final KeRuCheOrderSortActivity activity;
    KeRuCheOrderSortRefreshListener(KeRuCheOrderSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mBgaRefreshLayout.beginRefreshing();
    }
}
