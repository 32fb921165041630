/*
 * Maps the switch state onto activity.defaultType: checked gives 1 and unchecked gives 0. This is
 * the reverse of OriginalReturnFlagSwitchListener, so whichever listener is attached decides what
 * checked means.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class OriginalReturnFlagSwitchInvertedListener implements CompoundButton.OnCheckedChangeListener {

    final OriginalReturnActivity activity;

    OriginalReturnFlagSwitchInvertedListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.defaultType = "1";
        } else {
            activity.defaultType = "0";
        }
    }
}
