/*
 * Sets the activity's payerType from a compound button: "1" when checked and "2" when unchecked.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class ReturnOfGoodsPayTypeListener implements CompoundButton.OnCheckedChangeListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsPayTypeListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only payerType changes here; payType keeps its value, unlike in
        // ReturnOfGoodsSellerPayListener.
        if (isChecked) {
            activity.payerType = "1";
        } else {
            activity.payerType = "2";
        }
    }
}
