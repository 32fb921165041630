/*
 * Reports the position captured at construction to the adapter's PositionCallback on click. A null
 * callback makes the click a no-op, and the position is never reread from a holder.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

/**
 * description：条目位置点击监听类
 */


class DaiFenPeiOrdersPositionListener implements View.OnClickListener {
    final DaiFenPeiOrdersAdapter adapter;
    final int position;

    DaiFenPeiOrdersPositionListener(DaiFenPeiOrdersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onPositionClick(position);
        }
    }
}
