/*
 * Retry action for OrderResponseTask's empty and parse-error views. It repeats the order
 * statistics query with code 1300 and mToken.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class OrderEmptyRetryClickListener implements View.OnClickListener {
    final OrderResponseTask outer;

    OrderEmptyRetryClickListener(OrderResponseTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.mPresenter.queryOrderStatistics(1300, outer.activity.mToken);
    }
}
