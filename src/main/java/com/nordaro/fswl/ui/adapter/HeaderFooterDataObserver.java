/*
 * Relays change notifications from a wrapped adapter to the header/footer adapter. Each inner
 * position is shifted by the current header count, so wrapped rows map onto outer positions.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;

class HeaderFooterDataObserver extends RecyclerView.AdapterDataObserver {

    final HeaderFooterRecyclerAdapter adapter;

    HeaderFooterDataObserver(HeaderFooterRecyclerAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onChanged() {

        super.onChanged();
        // A full change has no positions to shift, so the outer adapter is told that everything
        // changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

        super.onItemRangeChanged(positionStart, itemCount);
        // Example: with 2 headers, an inner change at 0 for 3 items becomes outer positions 2 to
        // 4.
        adapter.notifyItemRangeChanged(adapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {

        super.onItemRangeInserted(positionStart, itemCount);
        adapter.notifyItemRangeInserted(adapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {

        super.onItemRangeRemoved(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(adapter.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // notifyItemMoved takes one from/to pair, and both ends get the header offset, so with 1
        // header an inner move from 1 to 3 becomes 2 to 4.
        adapter.notifyItemMoved(adapter.getHeaderCount() + fromPosition, adapter.getHeaderCount() + toPosition);
    }
}
