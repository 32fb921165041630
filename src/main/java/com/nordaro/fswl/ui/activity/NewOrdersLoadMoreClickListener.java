/*
 * Retry handler that NewOrdersListRunnable builds for its empty and error views. While a search is
 * active, it resets searchPage to 1 and reloads with code 101, orderType, orderId and keyword.
 * Otherwise it calls requestFirstPage().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrdersLoadMoreClickListener implements View.OnClickListener {
    final NewOrdersListRunnable runnable;

    NewOrdersLoadMoreClickListener(NewOrdersListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onClick(View view) {
        if (runnable.activity.searching) {
            runnable.activity.searchPage = 1;
            runnable.activity.searching = true;
            runnable.activity.presenter.loadOrders(101, runnable.activity.token, "", "",
                    runnable.activity.orderType, "", runnable.activity.orderId, "", "", "",
                    runnable.activity.keyword, runnable.activity.searchPage);
        } else {
            runnable.activity.requestFirstPage();
        }
    }
}
