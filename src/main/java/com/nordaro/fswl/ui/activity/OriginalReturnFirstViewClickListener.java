/*
 * Bridges OriginalReturnActivity views to activity.onClick through ButterKnife debouncing. The
 * clicked view is passed unchanged, so the activity receives the exact source of each accepted
 * tap.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnFirstViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnFirstViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                       OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
