/*
 * Follows the same flow as the receiver listener, but hands the order's seller phone, not the
 * receiver phone, to PhoneUtil.call along with the DaiDaKuanOrdersAdapter's context.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

class DaiDaKuanCallSellerClickListener implements View.OnClickListener {

    final DaiDaKuanOrdersAdapter adapter;
    final OrderListProbuf.OrderList.Order order;

    DaiDaKuanCallSellerClickListener(DaiDaKuanOrdersAdapter adapter, OrderListProbuf.OrderList.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        PhoneUtil.call(adapter.context, order.getSellerPhone());
    }
}
