/*
 * Another debounced route from OperationLogActivity views into activity.onClick. The clicked view
 * is passed on unchanged, so the activity receives the exact view that fired.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationLogThirdViewClickListener extends DebouncingOnClickListener {

    final OperationLogActivity$$ViewBinder binder;
    final OperationLogActivity activity;

    OperationLogThirdViewClickListener(OperationLogActivity$$ViewBinder binder,
                                          OperationLogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
