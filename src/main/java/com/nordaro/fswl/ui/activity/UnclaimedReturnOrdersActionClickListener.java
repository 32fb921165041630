/*
 * Hands each click to UnclaimedReturnOrdersActivity.onClick after ButterKnife's debouncing, which
 * drops clicks that follow too quickly. The clicked view is passed on unchanged, so onClick can
 * tell which bound view fired.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnclaimedReturnOrdersActionClickListener extends DebouncingOnClickListener {
    final UnclaimedReturnOrdersActivity$$ViewBinder binder;
    final UnclaimedReturnOrdersActivity activity;

    UnclaimedReturnOrdersActionClickListener(UnclaimedReturnOrdersActivity$$ViewBinder binder, UnclaimedReturnOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
