/*
 * Sends clicks to UnconfirmedOrderDetailActivity.onClick after ButterKnife's debouncing, which
 * drops clicks that follow too closely. The view that was clicked is passed on unchanged, letting
 * onClick tell the bound controls apart.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnconfirmedOrderDetailBackClickListener extends DebouncingOnClickListener {
    final UnconfirmedOrderDetailActivity$$ViewBinder binder;
    final UnconfirmedOrderDetailActivity activity;

    UnconfirmedOrderDetailBackClickListener(UnconfirmedOrderDetailActivity$$ViewBinder binder, UnconfirmedOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
