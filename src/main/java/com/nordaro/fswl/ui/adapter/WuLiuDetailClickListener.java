/*
 * Opens WuLiuDetailActivity for one charge: on a tap it puts the Charge captured at construction
 * into a Bundle under "wuliu", attaches it to the intent and starts the activity from the
 * WuLiuListAdapter's context.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaro.fswl.ui.activity.WuLiuDetailActivity;
import com.nordaro.protobuf.ChargeListProbuf;

class WuLiuDetailClickListener implements View.OnClickListener {
    final WuLiuListAdapter adapter;
    final ChargeListProbuf.ChargeList.Charge charge;

    WuLiuDetailClickListener(WuLiuListAdapter adapter, ChargeListProbuf.ChargeList.Charge charge) {
        this.adapter = adapter;
        this.charge = charge;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WuLiuDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen must read the extra under "wuliu".
        bundle.putSerializable("wuliu", charge);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
