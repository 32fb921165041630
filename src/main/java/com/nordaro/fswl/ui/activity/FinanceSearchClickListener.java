/*
 * Search action for the finance screen. It sends the same query, code 1600 with mToken, as the
 * refresh and retry listeners.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FinanceSearchClickListener implements View.OnClickListener {
    final QueryFinanceActivity activity;

    FinanceSearchClickListener(QueryFinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.queryFinance(1600, activity.mToken);
    }
}
