/*
 * Retry action for OrdersResponseTask's empty view. It calls the activity's loadOrders to fetch
 * the orders again.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrdersEmptyRetryClickListener implements View.OnClickListener {
    final OrdersResponseTask outer;

    OrdersEmptyRetryClickListener(OrdersResponseTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.loadOrders();
    }
}
