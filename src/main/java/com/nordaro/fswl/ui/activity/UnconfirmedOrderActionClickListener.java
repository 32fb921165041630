/*
 * Forwards clicks to UnconfirmedOrderActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that follow too closely. The original view is
 * passed on unchanged, so onClick can tell which control fired.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderActionClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderActivity$$ViewBinder binder;
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderActionClickListener(UnconfirmedOrderActivity$$ViewBinder binder, UnconfirmedOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
