/*
 * Sets activity.freightType to 2 when checked and 1 when unchecked, the opposite of
 * OriginalReturnTypeSwitchListener for the same field.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class OriginalReturnTypeSwitchInvertedListener implements CompoundButton.OnCheckedChangeListener {

    final OriginalReturnActivity activity;

    OriginalReturnTypeSwitchInvertedListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.freightType = "2";
        } else {
            activity.freightType = "1";
        }

        // Every toggle in either direction resets sellerPayFlag to an empty string, discarding any
        // value set before.
        activity.sellerPayFlag = "";
    }
}
