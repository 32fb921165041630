/*
 * Click handler for a normal-order row that passes its holder, and the position captured when it
 * was built, to the adapter's listener. With no listener set it does nothing.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class NormalOrderItemClickListener implements View.OnClickListener {

    final NormalOrdersAdapter adapter;

    final RecyclerView.ViewHolder holder;

    final int position;

    NormalOrderItemClickListener(NormalOrdersAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {
            adapter.listener.onItemClicked(holder, position);
        }
    }
}
