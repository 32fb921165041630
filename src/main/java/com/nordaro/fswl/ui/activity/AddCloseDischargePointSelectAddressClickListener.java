/*
 * Passes a debounced tap on the select-address control to AddCloseDischargePointActivity.onClick
 * with the clicked view; the save listener and the other select listeners call the same handler.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCloseDischargePointSelectAddressClickListener extends DebouncingOnClickListener {
    final AddCloseDischargePointActivity$$ViewBinder binder;
    final AddCloseDischargePointActivity activity;

    AddCloseDischargePointSelectAddressClickListener(AddCloseDischargePointActivity$$ViewBinder binder, AddCloseDischargePointActivity activity) {
        // Has the same effect as the implicit super() call that the other listeners rely on.
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
