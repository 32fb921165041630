/*
 * Long-click handler for a wrapped row that reports to the adapter's long-click callback and
 * returns whether that callback consumed the event.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderFooterItemLongClickListener implements View.OnLongClickListener {

    final HeaderFooterRecyclerAdapter adapter;

    final RecyclerView.ViewHolder holder;

    final int position;

    HeaderFooterItemLongClickListener(HeaderFooterRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {

        // The position is the outer one captured at bind time, minus the header count, so outer 4
        // with 1 header reports 3.
        return adapter.itemLongClickListener.onItemLongClicked(holder, position - adapter.getHeaderCount());
    }
}
