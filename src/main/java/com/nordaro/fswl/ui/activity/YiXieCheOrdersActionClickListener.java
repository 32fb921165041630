/*
 * Click handler on YiXieCheOrdersByLineActivity. While a keyword search is active, it restarts
 * that search at page 1 through the presenter, keeping the current keyword, load type and ids;
 * otherwise it calls the activity's loadFirstPage.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiXieCheOrdersActionClickListener implements View.OnClickListener {
    final YiXieCheOrdersByLineActivity activity;

    YiXieCheOrdersActionClickListener(YiXieCheOrdersByLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.searching) {
            activity.searchPageNo = 1;
            activity.searching = true;
            activity.presenter.loadOrders(1200, activity.token, "", "", activity.loadType, activity.statisticsId, activity.itemId, "", "", "1", activity.keyword, activity.searchPageNo);
        } else {
            activity.loadFirstPage();
        }
    }
}
