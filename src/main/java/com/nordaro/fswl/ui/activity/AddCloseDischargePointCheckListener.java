/*
 * Mirrors a compound button's checked state into the activity's workFlag as a string: "1" when
 * checked and "0" when unchecked.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class AddCloseDischargePointCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddCloseDischargePointActivity activity;

    AddCloseDischargePointCheckListener(AddCloseDischargePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each change overwrites the flag, so it always holds the last state reported.
        if (isChecked) {
            activity.workFlag = "1";
        } else {
            activity.workFlag = "0";
        }
    }
}
