/*
 * Retry click handler that resubmits "getNewOrder" with code 110 and the activity's token, the
 * same call as the reload handler.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrderRetryClickListener implements View.OnClickListener {

    final NewOrderActivity activity;

    NewOrderRetryClickListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.presenter.submitPair(110, "getNewOrder", activity.token);
    }
}
