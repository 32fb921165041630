/*
 * Opens UnconfirmedOrderDetailActivity for a tapped row, taking the order from disAgreeOrders.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

import java.io.Serializable;

class UnconfirmedOrderAltItemClickListener implements HeaderFooterItemClickCallback {
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderAltItemClickListener(UnconfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Bundle extras = new Bundle();
        // The position must be a valid index into disAgreeOrders, or get throws. The element is
        // cast to Serializable for the Bundle, which throws ClassCastException if the element is
        // not Serializable. No filter extra is sent.
        extras.putSerializable("order", (Serializable) this.activity.disAgreeOrders.get(position));
        this.activity.openActivity(UnconfirmedOrderDetailActivity.class, extras);
    }
}
