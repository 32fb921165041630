/*
 * Passes debounced clicks on OriginalReturnActivity views to activity.onClick as is.
 * DebouncingOnClickListener keeps rapid taps from reaching the activity more than once per
 * main-thread cycle.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnSixthViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnSixthViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                          OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
