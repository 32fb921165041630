/*
 * Maps a compound button's checked state onto defaultFlag in reverse: checked stores "0" and
 * unchecked stores "1".
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class ReturnOfGoodsFlagOnListener implements CompoundButton.OnCheckedChangeListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsFlagOnListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The same field is set the other way round by ReturnOfGoodsFlagOffListener, so the last
        // change wins.
        if (isChecked) {
            activity.defaultFlag = "0";
        } else {
            activity.defaultFlag = "1";
        }
    }
}
