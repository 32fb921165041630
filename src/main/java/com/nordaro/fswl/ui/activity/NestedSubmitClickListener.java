/*
 * Click handler for the orders-by-line screen, reached through holder.activity. If a keyword
 * search is active, it resets searchPageNo to 1 and asks the presenter for that page with the
 * current keyword; otherwise it calls loadFirstPage.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class NestedSubmitClickListener implements View.OnClickListener {
    final YiXieCheOrdersByLineLoadTask holder;

    NestedSubmitClickListener(YiXieCheOrdersByLineLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.activity.searching) {
            holder.activity.searchPageNo = 1;
            holder.activity.searching = true;
            // 1200 and "1" are passed unchanged on every call, the other blank arguments are empty
            // strings, and the page argument is the searchPageNo that was just reset to 1.
            holder.activity.presenter.loadOrders(1200, holder.activity.token, "", "", holder.activity.loadType, holder.activity.statisticsId, holder.activity.itemId, "", "", "1", holder.activity.keyword, holder.activity.searchPageNo);
        } else {
            holder.activity.loadFirstPage();
        }
    }
}
