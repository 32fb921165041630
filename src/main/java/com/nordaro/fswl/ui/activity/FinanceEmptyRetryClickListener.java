/*
 * Retry action for FinanceResponseTask's empty and parse-error views. It repeats the finance query
 * with code 1600 and mToken.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class FinanceEmptyRetryClickListener implements View.OnClickListener {
    final FinanceResponseTask outer;

    FinanceEmptyRetryClickListener(FinanceResponseTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.mPresenter.queryFinance(1600, outer.activity.mToken);
    }
}
