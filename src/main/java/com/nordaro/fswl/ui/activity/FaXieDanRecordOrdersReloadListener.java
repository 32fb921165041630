/*
 * Reload handler that restarts the orders from page 1 by sending load type 167 with the token,
 * date range, category, line, charge and statistics ids the activity holds at click time.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaXieDanRecordOrdersReloadListener implements View.OnClickListener {
    final FaXieDanRecordOrdersActivity activity;

    FaXieDanRecordOrdersReloadListener(FaXieDanRecordOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageNumber=1;
        activity.orderPresenter.loadOrders(167, activity.token,activity.startTime,activity.endTime,activity.category,activity.lineId,activity.chargeId,"",activity.statisticsId,"",
                activity.pageNumber);
    }
}
