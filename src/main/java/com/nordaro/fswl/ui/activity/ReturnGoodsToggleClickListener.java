/*
 * On click, requests page 1 of the current list on UnclaimedReturnOrdersActivity:
 * returnGoodsCanGet under code 1500 when currentTab is 1504, otherwise onReturn under code 1502.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class ReturnGoodsToggleClickListener implements View.OnClickListener {
    final UnclaimedReturnOrdersActivity activity;

    ReturnGoodsToggleClickListener(UnclaimedReturnOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.currentTab == 1504) {
            this.activity.orderCategory = "returnGoodsCanGet";
            this.activity.canGetPage = 1;
            this.activity.ordersPresenter.loadOrders(1500, this.activity.token, "", "", this.activity.orderCategory, this.activity.lineId, this.activity.chargeId, "", "", "", this.activity.canGetPage);
            return;
        }
        // Both 1500 and 1502 are first-page codes in OrderListResponseRunnable, so the matching
        // list is replaced rather than extended. Start and end times are sent empty.
        this.activity.returnPage = 1;
        this.activity.orderCategory = "onReturn";
        this.activity.ordersPresenter.loadOrders(1502, this.activity.token, "", "", this.activity.orderCategory, this.activity.lineId, this.activity.chargeId, "", "", "", this.activity.returnPage);
    }
}
