/*
 * Opens UnconfirmedOrderDetailActivity for a tapped row of the stay-confirm list.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

import java.io.Serializable;

class UnconfirmedOrderListItemClickListener implements HeaderFooterItemClickCallback {
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderListItemClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Bundle extras = new Bundle();
        // The position is used directly as an index into stayConfirmOrders, so it must be in range
        // or get throws. The element must also be Serializable for the cast to succeed.
        extras.putSerializable("order", (Serializable) this.activity.stayConfirmOrders.get(position));
        this.activity.openActivity(UnconfirmedOrderDetailActivity.class, extras);
    }
}
