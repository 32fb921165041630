/*
 * ButterKnife listener created by YiXieCheOrderDetailActivity$$ViewBinder.
 * DebouncingOnClickListener drops a click that arrives before the main thread re-enables its
 * shared flag, and each accepted click goes to the activity's onClick with the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrderDetailViewClickListenerEight extends DebouncingOnClickListener {
    final YiXieCheOrderDetailActivity$$ViewBinder viewBinder;
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailViewClickListenerEight(YiXieCheOrderDetailActivity$$ViewBinder viewBinder, YiXieCheOrderDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
