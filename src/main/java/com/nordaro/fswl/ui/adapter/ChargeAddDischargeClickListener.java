/*
 * Opens AddCloseDischargePointActivity for one charge: on click it puts the Charge captured at
 * construction into a Bundle under "charge" and starts the activity from the owning
 * ChargeAdapter's context.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaro.fswl.ui.activity.AddCloseDischargePointActivity;
import com.nordaro.protobuf.ChargeListProbuf;

class ChargeAddDischargeClickListener implements View.OnClickListener {
    final ChargeAdapter adapter;
    final ChargeListProbuf.ChargeList.Charge charge;

    ChargeAddDischargeClickListener(ChargeAdapter adapter, ChargeListProbuf.ChargeList.Charge charge) {
        this.adapter = adapter;
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // putSerializable accepts the Charge only because it is Serializable, and the opened
        // screen must read the extra under the same "charge" key.
        bundle.putSerializable("charge", charge);
        Intent intent = new Intent(adapter.context, AddCloseDischargePointActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
