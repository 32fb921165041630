/*
 * Restarts the order list on UnconfirmedOrderActivity when clicked. Tab 1 goes through
 * loadStayConfirmOrders, and any other tab asks the presenter for the first disAgree page.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class DisAgreeClickListener implements View.OnClickListener {
    final UnconfirmedOrderActivity activity;

    DisAgreeClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.currentTab == 1) {
            this.activity.loadStayConfirmOrders();
            return;
        }
        // Page 1 with code 35 is the pairing that UnconfirmedOrderListResponseRunnable treats as a
        // first page, so disAgreeOrders is cleared and refilled rather than extended.
        this.activity.disAgreePage = 1;
        this.activity.orderCategory = "disAgree";
        this.activity.orderPresenter.loadOrders(35, this.activity.token, this.activity.startTime, this.activity.endTime, this.activity.orderCategory, "", "", "", "", "", this.activity.disAgreePage);
    }
}
