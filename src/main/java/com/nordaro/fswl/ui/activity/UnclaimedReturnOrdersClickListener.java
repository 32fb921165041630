/*
 * Forwards clicks to UnclaimedReturnOrdersActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which swallows clicks arriving in quick succession. The clicked view
 * reaches onClick unchanged, so onClick can tell views apart.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnclaimedReturnOrdersClickListener extends DebouncingOnClickListener {
    final UnclaimedReturnOrdersActivity$$ViewBinder binder;
    final UnclaimedReturnOrdersActivity activity;

    UnclaimedReturnOrdersClickListener(UnclaimedReturnOrdersActivity$$ViewBinder binder, UnclaimedReturnOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
