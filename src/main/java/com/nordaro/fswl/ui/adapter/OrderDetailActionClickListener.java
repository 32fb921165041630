/*
 * Click handler that fires the order detail adapter's action callback. The callback is read at
 * click time and the tap is skipped when none is set.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class OrderDetailActionClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    OrderDetailActionClickListener(OrderDetailAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {
            adapter.listener.onActionTriggered();
        }
    }
}
