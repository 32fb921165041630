/*
 * Forwards debounced clicks on OperationLogActivity views to activity.onClick with the clicked
 * view. ButterKnife's debouncing drops taps that arrive in quick succession.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationLogFirstViewClickListener extends DebouncingOnClickListener {

    final OperationLogActivity$$ViewBinder binder;
    final OperationLogActivity activity;

    OperationLogFirstViewClickListener(OperationLogActivity$$ViewBinder binder,
                                       OperationLogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
