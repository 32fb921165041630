/*
 * Reload handler that fetches the normal orders list again from page 1, using the activity's
 * current filter fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NormalOrdersFirstReloadClickListener implements View.OnClickListener {

    final NormalOrdersActivity activity;

    NormalOrdersFirstReloadClickListener(NormalOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // page is reset first because the call reads activity.page. Code 1400 marks a refresh, so
        // the result replaces the list instead of being appended.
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
