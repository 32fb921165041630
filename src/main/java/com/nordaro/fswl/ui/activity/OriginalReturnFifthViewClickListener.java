/*
 * Forwards debounced clicks on OriginalReturnActivity views to activity.onClick with the clicked
 * view. ButterKnife's base class drops taps arriving before its main-thread re-enable.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnFifthViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnFifthViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                          OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
