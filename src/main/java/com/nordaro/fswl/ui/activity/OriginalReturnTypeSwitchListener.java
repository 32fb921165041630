/*
 * Sets activity.freightType to 1 when checked and 2 when unchecked, then clears
 * activity.sellerPayFlag to an empty string on every change of the switch.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class OriginalReturnTypeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final OriginalReturnActivity activity;

    OriginalReturnTypeSwitchListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.freightType = "1";
        } else {
            activity.freightType = "2";
        }

        activity.sellerPayFlag = "";
    }
}
