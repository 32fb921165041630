/*
 * Forwards clicks from AddCloseDischargePointActivity views to the activity's single onClick
 * method. ButterKnife's DebouncingOnClickListener first filters out rapid repeats, and the clicked
 * view is passed along unchanged.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCloseDischargePointViewClickListener extends DebouncingOnClickListener {

    final AddCloseDischargePointActivity$$ViewBinder binder;
    final AddCloseDischargePointActivity activity;

    AddCloseDischargePointViewClickListener(AddCloseDischargePointActivity$$ViewBinder binder,
                                        AddCloseDischargePointActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
