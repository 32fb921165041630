/*
 * Forwards a click to AddEmployeeActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which ignores clicks that arrive in quick succession, so a rapid double tap runs onClick once.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEmployeeClickListener extends DebouncingOnClickListener {
    final AddEmployeeActivity$$ViewBinder binder;
    final AddEmployeeActivity activity;

    AddEmployeeClickListener(AddEmployeeActivity$$ViewBinder binder, AddEmployeeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
