/*
 * Opens DaiFenPeiOrderDetailActivity for a tapped row, passing that row's order in a Bundle under
 * the key "order".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class UnAllocatedOrdersItemClickListener implements HeaderFooterItemClickCallback {
  final UnAllocatedOrdersActivity activity;

  UnAllocatedOrdersItemClickListener(UnAllocatedOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    // isLoading selects the list: orders when false, searchOrders when true. The position must
    // therefore index whichever list the adapter is currently showing.
    OrderListProbuf.OrderList.Order order = !this.activity.isLoading?this.activity.orders.get(position):this.activity.searchOrders.get(position);
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);
    this.activity.openActivity(DaiFenPeiOrderDetailActivity.class, bundle);
  }
}
