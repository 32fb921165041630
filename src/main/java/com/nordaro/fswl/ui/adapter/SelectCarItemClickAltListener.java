/*
 * Click handler for a car row that marks the tapped row as the adapter's selection and then
 * reports the click to the listener.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SelectCarItemClickAltListener implements View.OnClickListener {

    final SelectCarAdapter adapter;

    final RecyclerView.ViewHolder holder;

    final int position;

    SelectCarItemClickAltListener(SelectCarAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The selection uses the holder's live adapter position, while the listener gets the
        // position stored at bind time.
        adapter.selectedPosition = ((SelectCarAdapter.CarViewHolder) holder).getAdapterPosition();
        // Every row from 0 to the car count is notified as changed, so each one rebinds against
        // the new selectedPosition.
        adapter.notifyItemRangeChanged(0, adapter.cars.size());

        adapter.listener.onItemClicked(holder, position);
    }
}
