/*
 * Passes debounced clicks from NormalOrdersActivity views to activity.onClick. ButterKnife's base
 * class drops taps that come too quickly after a previous one.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalOrdersSecondViewClickListener extends DebouncingOnClickListener {

    final NormalOrdersActivity$$ViewBinder binder;
    final NormalOrdersActivity activity;

    NormalOrdersSecondViewClickListener(NormalOrdersActivity$$ViewBinder binder,
                                       NormalOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
