/*
 * Retry action: it starts the list again from page 1 and submits request type 120 with the
 * activity's token through the presenter.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class KeRuCheActivityRetryListener implements View.OnClickListener {
    final KeRuCheActivity activity;
    KeRuCheActivityRetryListener(KeRuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The page is reset first so the reply replaces the list from the start.
        activity.page = 1;
        activity.presenter.submitPair(
                120,
                "getCanLoadOrder",
                activity.token);
    }
}
