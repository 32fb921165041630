/*
 * Routes clicks to UnconfirmedOrderDetailActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which suppresses clicks that come too fast. The clicked view is
 * handed over unchanged, so onClick can branch on it.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderDetailActivity$$ViewBinder binder;
    final UnconfirmedOrderDetailActivity activity;

    UnconfirmedOrderDetailClickListener(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
