/*
 * On a tap, passes the owning DaKuanOrdersAdapter's context and the remittance's seller phone to
 * PhoneUtil.call. The Remittance is fixed at construction, so each bound row needs its own
 * listener instance.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.RemittanceListProbuf;

class DaKuanOrdersCallSellerClickListener implements View.OnClickListener {
    final DaKuanOrdersAdapter adapter;
    final RemittanceListProbuf.RemittanceList.Remittance remittance;

    DaKuanOrdersCallSellerClickListener(DaKuanOrdersAdapter adapter, RemittanceListProbuf.RemittanceList.Remittance remittance) {
        this.adapter = adapter;
        this.remittance = remittance;
    }

    @Override
    public void onClick(View v) {
        PhoneUtil.call(adapter.context, remittance.getSellerPhone());
    }
}
