/*
 * Click handler that resets pageNumber to 1 and asks orderPresenter for load type 167, the load
 * that FaXieDanRecordOrdersLoadTask treats as replacing the list.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FaXieDanRecordOrdersRefreshListener implements View.OnClickListener{
    private final FaXieDanRecordOrdersActivity activity;

    FaXieDanRecordOrdersRefreshListener(FaXieDanRecordOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNumber=1;
        // Two arguments are passed as empty strings; the rest come from the activity's current
        // filter fields.
        activity.orderPresenter.loadOrders(167, activity.token,activity.startTime,activity.endTime,activity.category,activity.lineId,activity.chargeId,"",activity.statisticsId,"",
                activity.pageNumber);
    }
}
