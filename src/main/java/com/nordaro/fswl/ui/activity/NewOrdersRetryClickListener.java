/*
 * Retry click handler with the same branching as NewOrdersRequestClickListener. During a search it
 * restarts at searchPage 1 with code 101, orderType, orderId and keyword; in any other state it
 * calls requestFirstPage().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrdersRetryClickListener implements View.OnClickListener {

    final NewOrdersActivity activity;

    NewOrdersRetryClickListener(NewOrdersActivity activity) {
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
