/*
 * Click handler that restarts the unallocated-order list. It sets pageIndex back to 1, sets
 * isRequesting, and issues a type-105 load through the presenter using the activity's token,
 * status and statistics id.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class UnAllocatedOrdersRefreshListener implements View.OnClickListener {
  final UnAllocatedOrdersActivity activity;

  UnAllocatedOrdersRefreshListener(UnAllocatedOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.pageIndex = 1;
    this.activity.isRequesting = true;
    this.activity.presenter.loadOrders(105, this.activity.token, "", "", this.activity.orderStatus, "", this.activity.statisticsId, "", "", "", this.activity.pageIndex);
  }
}
