package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Same request as the other refresh action: pageIndex 1, firstLoad set, 161 replaces the list, and
 * the current filters are kept.
 */
class KeRuCheOrdersDataErrorRefreshListener implements View.OnClickListener {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrdersDataErrorRefreshListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageIndex = 1;
        activity.firstLoad = true;
        activity.orderPresenter.loadOrders(
                161,
                activity.token,
                "", "",
                activity.loadState,
                activity.lineId,
                activity.chargeId,
                activity.statisticsId,
                "", "",
                activity.pageIndex);
    }
}
