/*
 * Forwards a click on a row of a DaiFenPeiAdapter list to that adapter's listener, passing the
 * holder and position captured when this listener was built. Nothing happens while the adapter's
 * listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * description：多条目点击事件的监听类
 */


class DaiFenPeiClickListener implements View.OnClickListener {
    final DaiFenPeiAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    DaiFenPeiClickListener(DaiFenPeiAdapter adapter,RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder=holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClicked(holder, position);
        }
    }
}
