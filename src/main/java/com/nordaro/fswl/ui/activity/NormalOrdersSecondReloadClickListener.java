/*
 * Second reload handler for the normal orders screen, asking for page 1 with the activity's
 * current token, time range, category and ids.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NormalOrdersSecondReloadClickListener implements View.OnClickListener {

    final NormalOrdersActivity activity;

    NormalOrdersSecondReloadClickListener(NormalOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resetting page before the call is what makes the request start from page 1 rather than
        // the last loaded page.
        activity.page = 1;
        activity.presenter.loadOrders(
                1400,
                activity.token,
                activity.startTimestamp,
                activity.endTimestamp,
                activity.orderCategory,
                activity.lineId,
                activity.chargeId,
                "", "",
                activity.isOutLoad,
                activity.page);
    }
}
