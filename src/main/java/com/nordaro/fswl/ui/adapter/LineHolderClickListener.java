/*
 * Forwards a click on a line row to the adapter's itemListener, passing the view holder and the
 * position captured when this listener was built. If no itemListener is set, the click is dropped.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class LineHolderClickListener implements View.OnClickListener {
    final LineAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    LineHolderClickListener(LineAdapter adapter, RecyclerView.ViewHolder holder, int position) {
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
