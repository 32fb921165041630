/*
 * Forwards debounced clicks to the order detail activity's onClick. ButterKnife's
 * DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeRuCheOrderDetailClickListener4 extends DebouncingOnClickListener {
    final KeRuCheOrderDetailActivity$$ViewBinder binder;
    final KeRuCheOrderDetailActivity activity;

    KeRuCheOrderDetailClickListener4(KeRuCheOrderDetailActivity$$ViewBinder binder, KeRuCheOrderDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so the activity's onClick can tell which bound view was
        // pressed.
        this.activity.onClick(view);
    }
}
