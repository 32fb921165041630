package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Retry of the "数据异常" view: sends the first-page request (1100) again; pageIndex is left as it
 * is.
 */
class UnLoadCarOrdersRetryClickListener implements View.OnClickListener {
    final UnLoadCarOrdersActivity activity;

    UnLoadCarOrdersRetryClickListener(UnLoadCarOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.loadStatistics(1100, activity.token);
    }
}
