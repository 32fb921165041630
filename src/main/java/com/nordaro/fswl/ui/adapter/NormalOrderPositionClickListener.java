/*
 * Click handler that reports its stored position to the adapter's order position callback and
 * ignores the tap when no callback is set.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class NormalOrderPositionClickListener implements View.OnClickListener {

    final NormalOrdersAdapter adapter;

    final int position;

    NormalOrderPositionClickListener(NormalOrdersAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.orderListener != null) {
            adapter.orderListener.onPositionSelected(position);
        }
    }
}
