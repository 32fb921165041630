/*
 * Search action for the order list screen. It calls the activity's loadOrders so the current query
 * runs again.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrdersSearchClickListener implements View.OnClickListener {
    final QueryOrdersActivity activity;

    OrdersSearchClickListener(QueryOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadOrders();
    }
}
