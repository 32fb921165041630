/*
 * Another debounced path from OperationLogActivity views into activity.onClick. Clicks through
 * this binding reach the same method as the other operation log view listeners.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationLogFourthViewClickListener extends DebouncingOnClickListener {

    final OperationLogActivity$$ViewBinder binder;
    final OperationLogActivity activity;

    OperationLogFourthViewClickListener(OperationLogActivity$$ViewBinder binder,
                                       OperationLogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
