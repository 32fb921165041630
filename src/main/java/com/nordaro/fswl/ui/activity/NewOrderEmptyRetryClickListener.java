/*
 * Retry handler for NewOrderListRunnable's empty view. A click submits "getNewOrder" with code 110
 * and the activity's token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrderEmptyRetryClickListener implements View.OnClickListener {

    final NewOrderListRunnable runnable;

    NewOrderEmptyRetryClickListener(NewOrderListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override public void onClick(View view) {
        runnable.activity.presenter.submitPair(110, "getNewOrder", runnable.activity.token);
    }
}
