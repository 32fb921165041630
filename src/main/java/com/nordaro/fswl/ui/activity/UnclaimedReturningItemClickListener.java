package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class UnclaimedReturningItemClickListener implements HeaderFooterItemClickCallback {
    final UnclaimedReturnOrdersActivity activity;

    UnclaimedReturningItemClickListener(UnclaimedReturnOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // The position must be a valid index into returnOrders. The detail screen gets the order
        // under "order", with "returning" in "filter" to mark where it came from.
        OrderListProbuf.OrderList.Order order = this.activity.returnOrders.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putString("filter", "returning");
        this.activity.openActivity(NormalOrderDetailActivity.class, bundle);
    }
}
