/*
 * Click handler for the no-pay orders screen's error view. It keeps no state of its own; it reads
 * and writes the activity's fields directly, so the activity's search flag and filters decide
 * which request is sent.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class GetNoPayOrdersDataErrorRetryClickListener implements View.OnClickListener {
  final GetNoPayOrdersActivity activity;

  GetNoPayOrdersDataErrorRetryClickListener(GetNoPayOrdersActivity activity) {
    this.activity = activity;
  }

  /**
   * Same retry as the other retry listener: page 1, code 1400, search mode kept when it was
   * active.
   */
  @Override
  public void onClick(final View view) {
    //根据isSearching的值判断是否在搜索模式，展示不同的重试方式
    if (activity.isSearching) {
      // searchPage is reset before the call so this request, and any later paging, counts from
      // page 1.
      activity.searchPage = 1;
      activity.isSearching = true;
      activity.presenter.loadOrders(1400,
          activity.token, activity.shipperName, activity.consigneeName,
          activity.orderCategory, activity.lineId, activity.chargeId, ""
          , ""
          , activity.isOutLoad, activity.searchKeyword, activity.searchPage);
    } else {
      activity.loadFirstPage();
    }
  }
}
