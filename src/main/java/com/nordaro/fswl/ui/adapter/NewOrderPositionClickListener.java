/*
 * Click handler that reports its stored position to the adapter's order position callback and
 * ignores the tap when no callback is set.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class NewOrderPositionClickListener implements View.OnClickListener {

    final NewOrderAdapter adapter;

    final int position;

    NewOrderPositionClickListener(NewOrderAdapter adapter, int position) {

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
