/*
 * On a tap, passes the WuLiuListAdapter's context and the bound charge's manager phone to
 * PhoneUtil.call. The charge is fixed when the listener is created.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.ChargeListProbuf;

class WuLiuCallClickListener implements View.OnClickListener {
    final WuLiuListAdapter adapter;
    final ChargeListProbuf.ChargeList.Charge charge;

    WuLiuCallClickListener(WuLiuListAdapter adapter, ChargeListProbuf.ChargeList.Charge charge) {

        this.adapter = adapter;
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        PhoneUtil.call(adapter.context, charge.getManagerPhone());
    }
}
