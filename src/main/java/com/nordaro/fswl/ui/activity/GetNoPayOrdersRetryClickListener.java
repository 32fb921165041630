/*
 * Retry action bound directly to the order list activity: if a search is active, its page counter
 * resets to 1 and it is reloaded as a replacing refresh with code 1400; otherwise the first normal
 * page is requested.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class GetNoPayOrdersRetryClickListener implements View.OnClickListener {
  final GetNoPayOrdersActivity activity;

  GetNoPayOrdersRetryClickListener(GetNoPayOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    //根据isSearching的值判断是否在搜索模式，展示不同的重试方式
    if (activity.isSearching) {
      activity.searchPage = 1;
      activity.isSearching = true;
      activity.presenter.loadOrders(1400, activity.token,
          activity.shipperName,
          activity.consigneeName,
          activity.orderCategory, activity.lineId,
          activity.chargeId, "", ""
          , activity.isOutLoad, activity.searchKeyword, activity.searchPage);
    } else {
      activity.loadFirstPage();
    }
  }
}
