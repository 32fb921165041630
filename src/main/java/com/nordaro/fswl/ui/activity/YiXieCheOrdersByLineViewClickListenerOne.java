/*
 * ButterKnife listener created by YiXieCheOrdersByLineActivity$$ViewBinder.
 * DebouncingOnClickListener drops a click that arrives before the main thread re-enables its
 * shared flag, and each accepted click goes to the activity's onClick with the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrdersByLineViewClickListenerOne extends DebouncingOnClickListener {
    final YiXieCheOrdersByLineActivity$$ViewBinder viewBinder;
    final YiXieCheOrdersByLineActivity activity;

    YiXieCheOrdersByLineViewClickListenerOne(YiXieCheOrdersByLineActivity$$ViewBinder viewBinder, YiXieCheOrdersByLineActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
