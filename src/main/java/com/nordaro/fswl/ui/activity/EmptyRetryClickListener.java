/*
 * Retries the first-page load that produced an empty or failed result on the unclaimed-return
 * screen. It reads the code and the activity from the OrderListResponseRunnable that created it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class EmptyRetryClickListener implements View.OnClickListener {
    final OrderListResponseRunnable parent;

    EmptyRetryClickListener(OrderListResponseRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // The runnable creates this listener only for codes 1500 and 1502, so the else branch
        // reloads the return list. Both requests pass empty start and end times and reset that
        // list's page to 1.
        if (this.parent.position == 1500) {
            this.parent.activity.orderCategory = "returnGoodsCanGet";
            this.parent.activity.canGetPage = 1;
            this.parent.activity.ordersPresenter.loadOrders(1500, this.parent.activity.token, "", "", this.parent.activity.orderCategory, this.parent.activity.lineId, this.parent.activity.chargeId, "", "", "", this.parent.activity.canGetPage);
            return;
        }
        this.parent.activity.returnPage = 1;
        this.parent.activity.orderCategory = "onReturn";
        this.parent.activity.ordersPresenter.loadOrders(1502, this.parent.activity.token, "", "", this.parent.activity.orderCategory, this.parent.activity.lineId, this.parent.activity.chargeId, "", "", "", this.parent.activity.returnPage);
    }
}
