/*
 * Forwards clicks to UnconfirmedOrderDetailActivity.onClick via ButterKnife's
 * DebouncingOnClickListener, which ignores taps in quick succession. onClick receives the clicked
 * view unchanged and must branch on it to act.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailShareClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderDetailActivity$$ViewBinder binder;
    final UnconfirmedOrderDetailActivity activity;

    UnconfirmedOrderDetailShareClickListener(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
