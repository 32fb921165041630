/*
 * Click forwarder from YiXieCheOrderDetailActivity$$ViewBinder. Because DebouncingOnClickListener
 * shares one enabled flag, a second tap on any debounced view before the main thread resets it is
 * ignored, and other taps reach activity.onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrderDetailViewClickListenerNine extends DebouncingOnClickListener {
    final YiXieCheOrderDetailActivity$$ViewBinder viewBinder;
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailViewClickListenerNine(YiXieCheOrderDetailActivity$$ViewBinder viewBinder, YiXieCheOrderDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
