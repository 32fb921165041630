/*
 * Click handler that restarts the order list from the top. During a search it reloads page 1 of
 * the keyword search with code 101; otherwise it calls requestFirstPage().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrdersRequestClickListener implements View.OnClickListener {

    final NewOrdersActivity activity;

    NewOrdersRequestClickListener(NewOrdersActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        if (activity.searching) {
            activity.searchPage = 1;
            activity.searching = true;
            activity.presenter.loadOrders(101, activity.token, "", "", activity.orderType, "", activity.orderId, "", "", "", activity.keyword, activity.searchPage);
        } else {
            activity.requestFirstPage();
        }
    }
}
