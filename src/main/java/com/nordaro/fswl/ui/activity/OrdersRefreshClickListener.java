/*
 * Refresh action for the order list screen. It delegates to the activity's loadOrders to fetch the
 * orders again.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrdersRefreshClickListener implements View.OnClickListener {
    final QueryOrdersActivity activity;

    OrdersRefreshClickListener(QueryOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadOrders();
    }
}
