/*
 * Relays a tap on a YiXieCheOrdersAdapter row to the adapter's listener, with the ViewHolder and
 * the position captured at construction. While the listener is null the tap does nothing.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class YiXieCheOrdersItemClickListener implements View.OnClickListener {
    final YiXieCheOrdersAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    YiXieCheOrdersItemClickListener(YiXieCheOrdersAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
