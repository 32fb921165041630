/*
 * Restarts the unallocated-order list from page 1. It sets isRequesting and asks the presenter for
 * request type 105, which the load runnable treats as a full replace.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class UnAllocatedOrdersClickListener implements View.OnClickListener {
  final UnAllocatedOrdersActivity activity;

  UnAllocatedOrdersClickListener(UnAllocatedOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.pageIndex = 1;
    this.activity.isRequesting = true;
    this.activity.presenter.loadOrders(105, this.activity.token, "", "", this.activity.orderStatus, "", this.activity.statisticsId, "", "", "", this.activity.pageIndex);
  }
}
