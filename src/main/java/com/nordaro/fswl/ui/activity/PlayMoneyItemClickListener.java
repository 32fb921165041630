/*
 * Opens UnPlayMoneyActivity for a tapped charge row.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

class PlayMoneyItemClickListener implements HeaderFooterItemClickCallback {
    final PlayMoneyActivity activity;

    PlayMoneyItemClickListener(PlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        // The position indexes mChargeList directly. Concatenating with an empty string turns the
        // charge's id into text for the charge_id extra.
        bundle.putString("charge_id", "" + activity.mChargeList.get(position).getId());
        activity.openActivity(UnPlayMoneyActivity.class, bundle);
    }
}
