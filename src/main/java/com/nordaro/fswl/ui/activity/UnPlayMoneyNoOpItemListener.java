package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

/**
 * Fills the stay-remit adapter's item listener slot; row taps are handled by
 * UnPlayMoneyOrderItemClickListener, so this one does nothing.
 */
class UnPlayMoneyNoOpItemListener implements HeaderFooterItemClickCallback {
    final UnPlayMoneyActivity activity;

    UnPlayMoneyNoOpItemListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    }
}
