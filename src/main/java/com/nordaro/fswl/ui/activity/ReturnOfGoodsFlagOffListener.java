/*
 * Maps a compound button's checked state onto the activity's defaultFlag: "1" when checked and "0"
 * when unchecked.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class ReturnOfGoodsFlagOffListener implements CompoundButton.OnCheckedChangeListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsFlagOffListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // ReturnOfGoodsFlagOnListener writes the opposite mapping to the same field, so
        // defaultFlag holds whatever the last listener to fire set.
        if (isChecked) {
            activity.defaultFlag = "1";
        } else {
            activity.defaultFlag = "0";
        }
    }
}
