/*
 * Handles a per-row action by sending that row's order to SelectLineAndDischargeActivity under the
 * key "order".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.PositionCallback;
import com.nordaro.protobuf.OrderListProbuf;

class UnAllocatedOrdersItemListener implements PositionCallback {
  final UnAllocatedOrdersActivity activity;

  UnAllocatedOrdersItemListener(UnAllocatedOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositionClick(int position) {
    // isRequesting is cleared before the screen is opened, and the isLoading flag decides whether
    // the position indexes orders or searchOrders.
    this.activity.isRequesting = false;
    OrderListProbuf.OrderList.Order order = !this.activity.isLoading?this.activity.orders.get(position):this.activity.searchOrders.get(position);
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);
    this.activity.openActivity(SelectLineAndDischargeActivity.class, bundle);
  }
}
