/*
 * Click handler that dials the receiver phone of the order it was built with, through PhoneUtil
 * and the adapter's context, for the bound row.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

class NormalOrderPhoneClickListener implements View.OnClickListener {

    final NormalOrdersAdapter adapter;

    final OrderListProbuf.OrderList.Order order;

    NormalOrderPhoneClickListener(NormalOrdersAdapter adapter, OrderListProbuf.OrderList.Order order) {

        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {

        PhoneUtil.callPhone(adapter.context, order.getReceiverPhone());
    }
}
