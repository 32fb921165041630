/*
 * Passes clicks to UnconfirmedOrderDetailActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, so a rapid second tap is ignored. The clicked view is forwarded
 * unchanged, letting onClick tell this control from the others.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailSubmitClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderDetailActivity$$ViewBinder binder;
    final UnconfirmedOrderDetailActivity activity;

    UnconfirmedOrderDetailSubmitClickListener(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
