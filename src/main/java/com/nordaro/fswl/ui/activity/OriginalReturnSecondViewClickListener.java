/*
 * Sends clicks from OriginalReturnActivity views, after ButterKnife's debounce accepts them, into
 * activity.onClick, which receives the tapped view itself.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OriginalReturnSecondViewClickListener extends DebouncingOnClickListener {

    final OriginalReturnActivity$$ViewBinder binder;
    final OriginalReturnActivity activity;

    OriginalReturnSecondViewClickListener(OriginalReturnActivity$$ViewBinder binder,
                                          OriginalReturnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
