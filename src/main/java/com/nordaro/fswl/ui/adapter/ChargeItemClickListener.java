/*
 * Forwards a tap on a charge row to the ChargeAdapter's adapterListener, with the holder and
 * position stored at construction. The tap is dropped while adapterListener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ChargeItemClickListener implements View.OnClickListener {
    final ChargeAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ChargeItemClickListener(ChargeAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.adapterListener != null){
            adapter.adapterListener.onItemClicked(holder, position);
        }
    }
}
