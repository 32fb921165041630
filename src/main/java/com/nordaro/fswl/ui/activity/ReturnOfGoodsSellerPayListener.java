/*
 * Sets payerType from a compound button, with checked giving "2" and unchecked giving "1", and
 * then derives payType from it.
 */
package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

class ReturnOfGoodsSellerPayListener implements CompoundButton.OnCheckedChangeListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsSellerPayListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.payerType = "2";
        } else {
            activity.payerType = "1";
        }
        // payerType is set first so the copy below takes the new value. When mTuihuoRbSeller reads
        // "卖家(现)付", payType is "0" instead. For example, unchecked gives payerType "1" and payType
        // "0".
        if (activity.mTuihuoRbSeller.getText().toString().equals("卖家(现)付")) {
            activity.payType = "0";
        } else {
            activity.payType = activity.payerType;
        }
    }
}
