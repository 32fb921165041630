/*
 * Routes debounced OriginalReturnActivity clicks to activity.onClick. The ButterKnife debounce is
 * shared by all such listeners, so near-simultaneous taps on different views reach the activity
 * only once.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnFourthViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnFourthViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                          OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
