/*
 * Debounced click forwarder for OriginalReturnActivity. Each accepted tap calls activity.onClick
 * with its source view, and quick repeats are discarded before doClick runs.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnSeventhViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnSeventhViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                          OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
