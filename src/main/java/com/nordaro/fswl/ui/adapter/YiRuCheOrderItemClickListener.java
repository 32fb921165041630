/*
 * Relays a tap on a YiRuCheOrderAdapter row to the adapter's listener field, not
 * secondaryListener, with the ViewHolder and the construction-time position. Nothing happens while
 * listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class YiRuCheOrderItemClickListener implements View.OnClickListener {
    final YiRuCheOrderAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    YiRuCheOrderItemClickListener(YiRuCheOrderAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemClicked(holder, position);
        }
    }
}
