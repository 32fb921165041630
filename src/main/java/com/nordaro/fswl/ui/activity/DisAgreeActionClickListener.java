/*
 * Restarts the order list on UnconfirmedOrderActivity when clicked. Tab 1 delegates to the
 * activity's loadStayConfirmOrders, and any other tab requests the first disAgree page.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class DisAgreeActionClickListener implements View.OnClickListener { 
    final UnconfirmedOrderActivity activity;

    DisAgreeActionClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.currentTab == 1) {
            this.activity.loadStayConfirmOrders();
            return;
        }
        this.activity.disAgreePage = 1;
        this.activity.orderCategory = "disAgree";
        // UnconfirmedOrderListResponseRunnable handles code 35 as a first disAgree page, so the
        // result replaces disAgreeOrders instead of appending to it.
        this.activity.orderPresenter.loadOrders(35, this.activity.token, this.activity.startTime, this.activity.endTime, this.activity.orderCategory, "", "", "", "", "", this.activity.disAgreePage);
    }
}
