/*
 * Relays a tap on a DaKuanOrdersAdapter row to its adapterListener, passing the ViewHolder and the
 * position captured when the listener was built. Nothing happens while adapterListener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class DaKuanOrdersItemClickListener implements View.OnClickListener {
    final DaKuanOrdersAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    DaKuanOrdersItemClickListener(DaKuanOrdersAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
