package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Also goes through the refresh layout's beginRefreshing(), like the other refresh and retry actions.
 */
class KeRuCheOrderSortDataErrorRefreshListener implements View.OnClickListener {
    final KeRuCheOrderSortActivity activity;
    KeRuCheOrderSortDataErrorRefreshListener(KeRuCheOrderSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mBgaRefreshLayout.beginRefreshing();
    }
}
