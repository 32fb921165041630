/*
 * Click handler that dials the receiver phone of the order it was built with, through PhoneUtil
 * and the adapter's context.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

class UnconfirmedOrderPhoneClickListener implements View.OnClickListener {

    final UnconfirmedOrderAdapter adapter;

    final OrderListProbuf.OrderList.Order order;

    UnconfirmedOrderPhoneClickListener(UnconfirmedOrderAdapter adapter, OrderListProbuf.OrderList.Order order) {

        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {

        // The number comes from the order fixed at construction, so it matches the row this
        // handler was attached to.
        String receiver = order.getReceiverPhone();
        PhoneUtil.callPhone(adapter.context, receiver);
    }
}
