/*
 * Does the same relay for WayPointsSortAdapter: a tap calls its listener's onItemClicked with the
 * ViewHolder and the construction-time position, and does nothing when that listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class WayPointsSortItemClickListener implements View.OnClickListener {
    final WayPointsSortAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    WayPointsSortItemClickListener(WayPointsSortAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
