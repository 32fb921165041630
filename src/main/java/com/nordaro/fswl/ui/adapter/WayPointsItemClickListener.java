/*
 * Relays a tap on a WayPointsAdapter row to the adapter's listener, with the ViewHolder and the
 * position given at construction. The listener is looked up at click time, and the tap is ignored
 * while it is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Describe: implement of onClickListener for each item of recyclerview
 */

class WayPointsItemClickListener implements View.OnClickListener {
    final WayPointsAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    WayPointsItemClickListener(WayPointsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
