/*
 * Reloads the order list from its first page. It resets pageIndex, sets firstLoad and requests
 * type 161 with the activity's filters.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class KeRuCheOrdersRefreshListener implements View.OnClickListener {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrdersRefreshListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // pageIndex is reset before it is passed, so the request asks for page 1.
        activity.pageIndex = 1;
        activity.firstLoad = true;
        // The filter fields loadState, lineId, chargeId and statisticsId are read from the
        // activity at click time.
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
