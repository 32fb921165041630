/*
 * Opens UnconfirmedOrderDetailActivity for a tapped row, reading the order from disAgreeOrders.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

import java.io.Serializable;

class UnconfirmedOrderItemClickListener implements HeaderFooterItemClickCallback {
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderItemClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Bundle extras = new Bundle();
        // The position must index into disAgreeOrders, or get throws. The cast to Serializable
        // throws ClassCastException if the element is not Serializable. Only the "order" key is
        // put in the Bundle.
        extras.putSerializable("order", (Serializable) this.activity.disAgreeOrders.get(position));
        this.activity.openActivity(UnconfirmedOrderDetailActivity.class, extras);
    }
}
