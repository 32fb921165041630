/*
 * Click handler that submits "getNewOrder" with code 110 and the token. NewOrderRetryClickListener
 * and the empty-view retry make the same call.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NewOrderReloadClickListener implements View.OnClickListener {

    final NewOrderActivity activity;

    NewOrderReloadClickListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.presenter.submitPair(110, "getNewOrder", activity.token);
    }
}
