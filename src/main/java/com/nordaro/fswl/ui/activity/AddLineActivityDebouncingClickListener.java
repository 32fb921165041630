/*
 * Passes debounced clicks on AddLineActivity's views to the activity. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, and each click it lets through reaches
 * doClick, which hands the view to AddLineActivity.onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLineActivityDebouncingClickListener extends DebouncingOnClickListener {
    final AddLineActivity$$ViewBinder binder;
    final AddLineActivity activity;

    AddLineActivityDebouncingClickListener(AddLineActivity$$ViewBinder binder, AddLineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
