/*
 * Sends debounced clicks from OperationLogActivity views to activity.onClick, handing over the
 * clicked view. ButterKnife's DebouncingOnClickListener absorbs quick repeated taps.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationLogSecondViewClickListener extends DebouncingOnClickListener {

    final OperationLogActivity$$ViewBinder binder;
    final OperationLogActivity activity;

    OperationLogSecondViewClickListener(OperationLogActivity$$ViewBinder binder,
                                          OperationLogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
