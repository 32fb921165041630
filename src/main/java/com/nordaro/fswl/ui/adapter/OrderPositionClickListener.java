/*
 * Reports the position fixed at construction to the adapter's mRucheListener when clicked, and
 * does nothing while that listener is unset.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class OrderPositionClickListener implements View.OnClickListener {

    final KeRuCheOrdersAdapter adapter;
    final int position;

    OrderPositionClickListener(KeRuCheOrdersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mRucheListener != null) {
            adapter.mRucheListener.onPositionClick(position);
        }
    }
}
