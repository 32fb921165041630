package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Retry of the error view: reloads the first page of the tab shown at click time, like the retry
 * of the empty view.
 */
class UnconfirmedOrderReloadClickListener implements View.OnClickListener {
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderReloadClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentTab == 1) {
            activity.loadStayConfirmOrders();
            return;
        }
        activity.disAgreePage = 1;
        activity.orderCategory = "disAgree";
        activity.orderPresenter.loadOrders(35, activity.token, activity.startTime, activity.endTime, activity.orderCategory, "", "", "", "", "", activity.disAgreePage);
    }
}
