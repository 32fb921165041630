/*
 * Mirrors a compound button's checked state into the activity's xieHuoFlag as a string: "1" when
 * checked and "0" when unchecked.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class AddCloseDischargePointSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AddCloseDischargePointActivity activity;

    AddCloseDischargePointSwitchListener(AddCloseDischargePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is rewritten on every change, so it tracks only the latest state.
        if (isChecked) {
            activity.xieHuoFlag = "1";
        } else {
            activity.xieHuoFlag = "0";
        }
    }
}
