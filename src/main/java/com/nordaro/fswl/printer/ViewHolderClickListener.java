/*
 * Click listener for a RecyclerView row that passes its holder and fixed position to the adapter's
 * itemClickListener2.
 */
package com.nordaro.fswl.printer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {

    final BluetoothDevicesAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ViewHolderClickListener(BluetoothDevicesAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so one set after binding still gets clicks. When it
        // is null, the click is dropped.
        if (adapter.itemClickListener2 != null) {
            adapter.itemClickListener2.onItemClicked(holder, position);
        }
    }
}
