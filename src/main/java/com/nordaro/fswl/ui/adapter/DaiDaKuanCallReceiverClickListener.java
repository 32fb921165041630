/*
 * On a tap, passes the DaiDaKuanOrdersAdapter's context and the bound order's receiver phone to
 * PhoneUtil.call. The order is fixed at construction, so each row binds its own instance.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

class DaiDaKuanCallReceiverClickListener implements View.OnClickListener {
    final DaiDaKuanOrdersAdapter adapter;
    final OrderListProbuf.OrderList.Order order;

    DaiDaKuanCallReceiverClickListener(DaiDaKuanOrdersAdapter adapter, OrderListProbuf.OrderList.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        PhoneUtil.call(adapter.context, order.getReceiverPhone());
    }
}
