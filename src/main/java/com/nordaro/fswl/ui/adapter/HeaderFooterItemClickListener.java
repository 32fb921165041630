/*
 * Click handler for a wrapped row that reports the click to the header/footer adapter's item
 * callback, with the position turned back into the wrapped adapter's index.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderFooterItemClickListener implements View.OnClickListener {

    final HeaderFooterRecyclerAdapter adapter;

    final RecyclerView.ViewHolder holder;

    final int position;

    HeaderFooterItemClickListener(HeaderFooterRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Stored outer position minus header count, e.g. outer 3 with 2 headers reports 1.
        adapter.itemClickListener.onItemClicked(holder, position - adapter.getHeaderCount());
    }
}
