/*
 * On a tap, hands the Charge bound to the row to the ChargeAdapter's chargeSelectListener. The
 * listener is read at click time, so one set later still applies, and nothing happens while it is
 * null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.protobuf.ChargeListProbuf;

class ChargeItemSelectListener implements View.OnClickListener {
    final ChargeAdapter adapter;
    final ChargeListProbuf.ChargeList.Charge charge;

    ChargeItemSelectListener(ChargeAdapter adapter, ChargeListProbuf.ChargeList.Charge charge) {
        this.adapter = adapter;
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        if (adapter.chargeSelectListener != null){
            adapter.chargeSelectListener.onChargeSelected(charge);
        }
    }
}
