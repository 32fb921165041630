/*
 * Refresh action for the finance screen. It reissues the statistics query with code 1600 and the
 * activity's mToken.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FinanceRefreshClickListener implements View.OnClickListener {
    final QueryFinanceActivity activity;

    FinanceRefreshClickListener(QueryFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.queryFinance(1600, activity.mToken);
    }
}
