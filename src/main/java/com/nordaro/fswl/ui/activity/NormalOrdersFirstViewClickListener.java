/*
 * Sends debounced clicks on NormalOrdersActivity views to activity.onClick with the clicked view.
 * ButterKnife drops taps that arrive before its main-thread re-enable has run.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalOrdersFirstViewClickListener extends DebouncingOnClickListener {

    final NormalOrdersActivity$$ViewBinder binder;
    final NormalOrdersActivity activity;

    NormalOrdersFirstViewClickListener(NormalOrdersActivity$$ViewBinder binder,
                                       NormalOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
