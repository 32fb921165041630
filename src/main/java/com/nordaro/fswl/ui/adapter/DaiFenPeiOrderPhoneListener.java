/*
 * Dials the receiver phone number of the order bound at construction, using the adapter's context,
 * when the view is clicked.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf;

/**
 * description：点击直接拨打收件人电话号码监听类
 */


class DaiFenPeiOrderPhoneListener implements View.OnClickListener {
    final DaiFenPeiOrdersAdapter adapter;
    final OrderListProbuf.OrderList.Order order;

    DaiFenPeiOrderPhoneListener(DaiFenPeiOrdersAdapter adapter, OrderListProbuf.OrderList.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The order is fixed when this listener is built, so a row rebound to another order needs
        // a new listener to dial the new number.
        PhoneUtil.callPhone(adapter.context,order.getReceiverPhone());
    }
}
