/*
 * Turns the action confirmed in YiRuCheOrdersActivity's dialog into a request on
 * statisticsPresenter. It shows a loading message first, then every branch sets isLoadMore true
 * and hasLoaded false before sending, and the dialog is dismissed afterwards. The two named
 * actions send selectedOrder's id as a string, so selectedOrder must already be set by the
 * row-button listener.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiRuCheOrdersConfirmDialogListener implements DialogInterface.OnClickListener {
    final YiRuCheOrdersActivity activity;
    final String action;

    YiRuCheOrdersConfirmDialogListener(YiRuCheOrdersActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("正在提交");
        if (action.equals("xieche")) {
            activity.isLoadMore = true;
            activity.hasLoaded = false;

            activity.showLoading("正在提交...");

            activity.statisticsPresenter.outLoad(504, activity.token,
                    "" + activity.selectedOrder.getId());
        } else if (action.equals("returndaifenpei")) {
            activity.isLoadMore = true;
            activity.hasLoaded = false;
            activity.statisticsPresenter.backAlloc(503,
                    activity.token, "" + activity.selectedOrder.getId());
        } else {
            activity.hasLoaded = false;
            activity.isLoadMore = true;
            // Any other action sends outLoad for several orders at once, using the ids joined by
            // joinOrderIds rather than one order's id.
            activity.statisticsPresenter.outLoad(504, activity.token,
                    activity.joinOrderIds());
        }
        dialog.dismiss();
    }
}
