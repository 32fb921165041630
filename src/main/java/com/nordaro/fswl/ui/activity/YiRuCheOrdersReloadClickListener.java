/*
 * Restarts the order list from page 1. It resets page, sets hasLoaded true and isLoadMore false,
 * then requests code 501, which YiRuCheOrdersLoadTask handles as a refresh that replaces the rows.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiRuCheOrdersReloadClickListener implements View.OnClickListener {
    final YiRuCheOrdersActivity activity;

    YiRuCheOrdersReloadClickListener(YiRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 1;
        activity.hasLoaded = true;
        activity.isLoadMore = false;
        activity.orderPresenter.loadOrders(501, activity.token, "", "",
                activity.status, activity.lineId, "", activity.statisticsId, activity.carId, "", activity.page);
    }
}
