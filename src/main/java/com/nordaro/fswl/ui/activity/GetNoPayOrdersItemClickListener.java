/*
 * Opens the detail screen for a tapped order by packing the order at the clicked position into a
 * Bundle, together with the current filter category and the out-load flag.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class GetNoPayOrdersItemClickListener implements HeaderFooterItemClickCallback {
  final GetNoPayOrdersActivity activity;

  GetNoPayOrdersItemClickListener(GetNoPayOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClicked(final RecyclerView.ViewHolder holder, final int position) {
    OrderListProbuf.OrderList.Order order = activity.orders.get(position);
    Bundle bundle = new Bundle();
    bundle.putString("filter", activity.orderCategory);
    bundle.putSerializable("order", order);
    bundle.putString("out_load", activity.isOutLoad);
    // Orders listed under "outLoad" or "getNoPay" open YiXieCheOrderDetailActivity; every other
    // category opens NormalOrderDetailActivity.
    if (activity.orderCategory.equals("outLoad") || activity.orderCategory.equals("getNoPay")) {
      activity.openActivity(YiXieCheOrderDetailActivity.class, bundle);
    } else {
      activity.openActivity(NormalOrderDetailActivity.class, bundle);
    }
  }
}
