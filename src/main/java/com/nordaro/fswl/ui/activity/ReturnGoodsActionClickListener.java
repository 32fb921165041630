/*
 * Reloads the first page of whichever list is current on UnclaimedReturnOrdersActivity. Tab 1504
 * requests the returnGoodsCanGet list with code 1500, and any other tab requests the onReturn list
 * with code 1502.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class ReturnGoodsActionClickListener implements View.OnClickListener {
    final UnclaimedReturnOrdersActivity activity;

    ReturnGoodsActionClickListener(UnclaimedReturnOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.currentTab == 1504) {
            this.activity.orderCategory = "returnGoodsCanGet";
            // The page is reset to 1 before the request so it asks for the first page.
            // OrderListResponseRunnable treats 1500 as a first page and clears canGetOrders before
            // refilling it.
            this.activity.canGetPage = 1;
            this.activity.ordersPresenter.loadOrders(1500, this.activity.token, "", "", this.activity.orderCategory, this.activity.lineId, this.activity.chargeId, "", "", "", this.activity.canGetPage);
            return;
        }
        this.activity.returnPage = 1;
        this.activity.orderCategory = "onReturn";
        this.activity.ordersPresenter.loadOrders(1502, this.activity.token, "", "", this.activity.orderCategory, this.activity.lineId, this.activity.chargeId, "", "", "", this.activity.returnPage);
    }
}
