/*
 * On a tap, passes the YiRuCheOrderAdapter's context and the bound order's receiver phone to
 * PhoneUtil.call. The order is fixed when the listener is built.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

class YiRuCheOrderCallClickListener implements View.OnClickListener {
    final YiRuCheOrderAdapter adapter;
    final OrderListProbuf.OrderList.Order order;

    YiRuCheOrderCallClickListener(YiRuCheOrderAdapter adapter, OrderListProbuf.OrderList.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        PhoneUtil.call(adapter.context, order.getReceiverPhone());
    }
}
