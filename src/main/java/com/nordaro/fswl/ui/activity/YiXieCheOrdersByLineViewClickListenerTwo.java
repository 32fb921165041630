/*
 * Debounced click forwarder from YiXieCheOrdersByLineActivity$$ViewBinder. Clicks that
 * DebouncingOnClickListener's shared enabled flag lets through are passed unchanged to the
 * activity's onClick, which receives the view that was clicked.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrdersByLineViewClickListenerTwo extends DebouncingOnClickListener {
    final YiXieCheOrdersByLineActivity$$ViewBinder viewBinder;
    final YiXieCheOrdersByLineActivity activity;

    YiXieCheOrdersByLineViewClickListenerTwo(YiXieCheOrdersByLineActivity$$ViewBinder viewBinder, YiXieCheOrdersByLineActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
