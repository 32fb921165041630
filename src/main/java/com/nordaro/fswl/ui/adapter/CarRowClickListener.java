/*
 * Row click handler of CarAdapter: it passes the holder and position it was built with to the
 * adapter's listener.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CarRowClickListener implements View.OnClickListener {
    final CarAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    CarRowClickListener(CarAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing. The position is the one given at
        // construction, not read again on click.
        if (adapter.adapterListener != null){
            adapter.adapterListener.onItemClicked(holder, position);
        }
    }
}
