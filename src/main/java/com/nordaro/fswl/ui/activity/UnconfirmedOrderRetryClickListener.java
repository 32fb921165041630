/*
 * Retries a first-page load that came back empty or failed, reaching UnconfirmedOrderActivity
 * through the UnconfirmedOrderListResponseRunnable that created it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class UnconfirmedOrderRetryClickListener implements View.OnClickListener {
    final UnconfirmedOrderListResponseRunnable parent;

    UnconfirmedOrderRetryClickListener(UnconfirmedOrderListResponseRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Tab 1 delegates to loadStayConfirmOrders. Any other tab resets disAgreePage to 1 and
        // requests code 35, which the runnable handles as a fresh first page of disAgreeOrders.
        if (this.parent.activity.currentTab == 1) {
            this.parent.activity.loadStayConfirmOrders();
            return;
        }
        this.parent.activity.disAgreePage = 1;
        this.parent.activity.orderCategory = "disAgree";
        this.parent.activity.orderPresenter.loadOrders(35, this.parent.activity.token, this.parent.activity.startTime, this.parent.activity.endTime, this.parent.activity.orderCategory, "", "", "", "", "", this.parent.activity.disAgreePage);
    }
}
