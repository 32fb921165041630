/*
 * Debounced click listener from YiXieCheOrderDetailActivity$$ViewBinder. Clicks accepted by
 * DebouncingOnClickListener's shared enabled flag are passed unchanged to the activity's onClick,
 * so the activity tells views apart there.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrderDetailViewClickListenerFive extends DebouncingOnClickListener {
    final YiXieCheOrderDetailActivity$$ViewBinder viewBinder;
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailViewClickListenerFive(YiXieCheOrderDetailActivity$$ViewBinder viewBinder, YiXieCheOrderDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
