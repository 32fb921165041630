/*
 * Relays a tap on a DaiDaKuanOrdersAdapter row to the adapter's listener field, with the
 * ViewHolder and position captured at construction. A null listener makes the tap a no-op.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class DaiDaKuanOrdersItemClickListener implements View.OnClickListener {

    final DaiDaKuanOrdersAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    DaiDaKuanOrdersItemClickListener(DaiDaKuanOrdersAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
