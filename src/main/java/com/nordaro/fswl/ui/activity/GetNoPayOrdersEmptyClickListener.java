/*
 * Retry action for the empty view of the order list, which reaches the activity through the load
 * runnable that created it. In search mode it reloads the search from the start; otherwise it asks
 * for the first normal page.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class GetNoPayOrdersEmptyClickListener implements View.OnClickListener {
  final GetNoPayOrdersLoadRunnable loadRunnable;

  GetNoPayOrdersEmptyClickListener(GetNoPayOrdersLoadRunnable loadRunnable) {
    this.loadRunnable = loadRunnable;
  }

  @Override
  public void onClick(final View view) {
    //根据isSearching的值判断是否在搜索模式，展示不同的重试方式
    if (loadRunnable.activity.isSearching) {
      // Resetting searchPage to 1 and sending code 1400 makes the reload replace the list rather
      // than append.
      loadRunnable.activity.searchPage = 1;
      loadRunnable.activity.isSearching = true;
      loadRunnable.activity.presenter.loadOrders(1400,
          loadRunnable.activity.token, loadRunnable.activity.shipperName,
          loadRunnable.activity.consigneeName,
          loadRunnable.activity.orderCategory, loadRunnable.activity.lineId,
          loadRunnable.activity.chargeId, "", ""
          , loadRunnable.activity.isOutLoad, loadRunnable.activity.searchKeyword, loadRunnable.activity.searchPage);
    } else {
      loadRunnable.activity.loadFirstPage();
    }
  }
}
