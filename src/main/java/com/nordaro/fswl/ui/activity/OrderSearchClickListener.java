/*
 * Search action for the order statistics screen. It sends the same code-1300 query with mToken as
 * the refresh and retry listeners.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrderSearchClickListener implements View.OnClickListener {
    final QueryOrderActivity activity;

    OrderSearchClickListener(QueryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.queryOrderStatistics(1300, activity.mToken);
    }
}
