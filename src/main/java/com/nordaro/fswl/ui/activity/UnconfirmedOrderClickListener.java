/*
 * Passes clicks to UnconfirmedOrderActivity.onClick once ButterKnife's DebouncingOnClickListener
 * has let them through, skipping clicks that come too quickly. The clicked view reaches onClick
 * unchanged.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderActivity$$ViewBinder binder;
    final UnconfirmedOrderActivity activity;

    UnconfirmedOrderClickListener(UnconfirmedOrderActivity$$ViewBinder binder, UnconfirmedOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
