/*
 * Retry click that reloads the order list from page 1, sending code 501 with the activity's
 * status, lineId, statisticsId and carId filters.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiRuCheOrdersRetryClickListener implements View.OnClickListener {
    final YiRuCheOrdersActivity activity;

    YiRuCheOrdersRetryClickListener(YiRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // page is reset before the call because its value is passed as the page argument.
        activity.page = 1;
        activity.hasLoaded = true;
        activity.isLoadMore = false;
        activity.orderPresenter.loadOrders(501, activity.token, "", "",
                activity.status, activity.lineId, "", activity.statisticsId, activity.carId, "", activity.page);
    }
}
