/*
 * Writes activity.defaultType from the switch: checked yields 0 and unchecked yields 1. The
 * inverted listener uses the opposite pairing for the same field.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class OriginalReturnFlagSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final OriginalReturnActivity activity;

    OriginalReturnFlagSwitchListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.defaultType = "0";
        } else {
            activity.defaultType = "1";
        }
    }
}
