/*
 * Forwards clicks to UnconfirmedOrderDetailActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks arriving in quick succession. The clicked view
 * is passed through unchanged, so onClick can branch on it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailActionClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderDetailActivity$$ViewBinder binder;
    final UnconfirmedOrderDetailActivity activity;

    UnconfirmedOrderDetailActionClickListener(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
