/*
 * Click handler for a new-order row that passes its holder, and the position captured when it was
 * built, to the adapter's item listener. With no listener set it does nothing.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class NewOrderItemClickListener implements View.OnClickListener {

    final NewOrderAdapter adapter;

    final RecyclerView.ViewHolder holder;

    final int position;

    NewOrderItemClickListener(NewOrderAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClicked(holder, position);
        }
    }
}
