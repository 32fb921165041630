/*
 * Click handler that dials the seller phone of the adapter's order. The order is read when
 * clicked, so the call uses whatever order the adapter holds then.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.fswl.util.PhoneUtil;

class OrderDetailSellerPhoneClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    OrderDetailSellerPhoneClickListener(OrderDetailAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        PhoneUtil.callPhone(adapter.context, adapter.order.getSellerPhone());
    }
}
