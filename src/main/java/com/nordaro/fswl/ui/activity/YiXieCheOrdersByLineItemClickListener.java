/*
 * Item click callback for the line order list. The clicked position indexes activity.orders
 * directly, so it must be a valid index or get throws. The order at that position is passed as a
 * Serializable under "order" to YiXieCheOrderDetailActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf;

class YiXieCheOrdersByLineItemClickListener implements HeaderFooterItemClickCallback {
    final YiXieCheOrdersByLineActivity activity;

    YiXieCheOrdersByLineItemClickListener(YiXieCheOrdersByLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        OrderListProbuf.OrderList.Order order = activity.orders.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        activity.openActivity(YiXieCheOrderDetailActivity.class, bundle);
    }
}
