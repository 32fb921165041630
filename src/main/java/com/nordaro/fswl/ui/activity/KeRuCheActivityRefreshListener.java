/*
 * Restarts the order list from its first page when clicked. It sets page to 1 and submits request
 * type 120 with the activity's token through the presenter.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class KeRuCheActivityRefreshListener implements View.OnClickListener {
    final KeRuCheActivity activity;
    KeRuCheActivityRefreshListener(KeRuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The page reset comes before the request, so the reply is handled as page one.
        activity.page = 1;
        activity.presenter.submitPair(
                120,
                "getCanLoadOrder",
                activity.token);
    }
}
