/*
 * Forwards a click on an order row to KeRuCheOrdersAdapter's mItemClickListener, with the holder
 * and position fixed at construction. If that listener is null, the click is ignored.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class OrderHolderClickListener implements View.OnClickListener {

    final KeRuCheOrdersAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    OrderHolderClickListener(KeRuCheOrdersAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mItemClickListener != null) {
            adapter.mItemClickListener.onItemClicked(holder, position);
        }
    }
}
