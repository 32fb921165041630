/*
 * ButterKnife listener bound by YiXieCheOrderDetailActivity$$ViewBinder. It inherits debouncing
 * from DebouncingOnClickListener, which drops clicks until the main thread re-enables the shared
 * flag, and it hands each accepted click to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrderDetailViewClickListenerOne extends DebouncingOnClickListener {
    final YiXieCheOrderDetailActivity$$ViewBinder viewBinder;
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailViewClickListenerOne(YiXieCheOrderDetailActivity$$ViewBinder viewBinder, YiXieCheOrderDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
