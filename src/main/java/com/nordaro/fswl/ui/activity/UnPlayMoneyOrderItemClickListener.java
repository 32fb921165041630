package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

/**
 * Opens the tapped stay-remit order. These orders are delivered and wait for their remittance, so
 * the detail screen opens them as delivered orders: it shows the settlement amount and no submit
 * button.
 */
class UnPlayMoneyOrderItemClickListener implements HeaderFooterItemClickCallback {
    final UnPlayMoneyActivity activity;

    UnPlayMoneyOrderItemClickListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // position indexes the stay-remit list directly, the only list this adapter shows.
        Order order = activity.stayRemitOrders.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("filter", "haveDelivery");
        bundle.putSerializable("order", order);
        bundle.putString("out_load", "1");
        activity.openActivity(NormalOrderDetailActivity.class, bundle);
    }
}
