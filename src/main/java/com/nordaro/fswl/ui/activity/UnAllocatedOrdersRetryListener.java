/*
 * Retry action for the empty and error views of the unallocated-order list. It reaches the
 * activity through the load runnable that created it, resets pageIndex to 1, sets isRequesting,
 * and reissues the type-105 load.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class UnAllocatedOrdersRetryListener implements View.OnClickListener {
  final UnAllocatedOrdersLoadRunnable loadRunnable;

  UnAllocatedOrdersRetryListener(UnAllocatedOrdersLoadRunnable loadRunnable) {
    this.loadRunnable = loadRunnable;
  }

  @Override
  public void onClick(View view) {
    this.loadRunnable.activity.pageIndex = 1;
    this.loadRunnable.activity.isRequesting = true;
    this.loadRunnable.activity.presenter.loadOrders(105, this.loadRunnable.activity.token, "", "", this.loadRunnable.activity.orderStatus, "", this.loadRunnable.activity.statisticsId, "", "", "", this.loadRunnable.activity.pageIndex);
  }
}
