/*
 * Copies a toggle's checked state into the activity's shouHuoFlag string. Checked stores "1" and
 * unchecked stores "0", so the flag always matches the last reported state.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class DischargePointStateChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AddCloseDischargePointActivity activity;

    DischargePointStateChangeListener(AddCloseDischargePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean open) {
        if (open) {
            activity.shouHuoFlag = "1";
        } else {
            activity.shouHuoFlag = "0";
        }
    }
}
