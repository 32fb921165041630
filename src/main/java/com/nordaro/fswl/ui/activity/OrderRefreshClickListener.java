/*
 * Refresh action for the order statistics screen. It reissues the query with code 1300 and the
 * activity's mToken.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrderRefreshClickListener implements View.OnClickListener {
    final QueryOrderActivity activity;

    OrderRefreshClickListener(QueryOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.queryOrderStatistics(1300, activity.mToken);
    }
}
