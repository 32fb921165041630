/*
 * Reloads YiXieCheOrdersByLineActivity from its start when clicked. A running keyword search goes
 * back to page 1 with the same keyword and filters, and in every other case the activity's
 * loadFirstPage is called.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiXieCheOrdersClickListener implements View.OnClickListener {
    final YiXieCheOrdersByLineActivity activity;

    YiXieCheOrdersClickListener(YiXieCheOrdersByLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.searching) {
            activity.searchPageNo = 1;
            activity.searching = true;
            activity.presenter.loadOrders(1200, activity.token, "", "", activity.loadType, activity.statisticsId, activity.itemId, "", "", "1", activity.keyword, activity.searchPageNo);
        } else {
            activity.loadFirstPage();
        }
    }
}
