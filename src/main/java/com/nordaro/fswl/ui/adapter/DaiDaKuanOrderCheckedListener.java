/*
 * Mirrors a checkbox on a DaiDaKuanOrdersAdapter row into the adapter. Checking reports the order
 * through callback.onOrderAction and records Toggle(true) in checkStates under its order number;
 * unchecking calls onOrderCancel and records Toggle(false).
 */
package com.nordaro.fswl.ui.adapter;

import android.widget.CompoundButton;

import com.nordaro.fswl.entity.Toggle;
import com.nordaro.protobuf.OrderListProbuf;

class DaiDaKuanOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DaiDaKuanOrdersAdapter adapter;
    final OrderListProbuf.OrderList.Order order;

    DaiDaKuanOrderCheckedListener(DaiDaKuanOrdersAdapter adapter, OrderListProbuf.OrderList.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With callback null, neither the report nor the checkStates entry happens.
        if (adapter.callback != null){
            if (isChecked){
                adapter.callback.onOrderAction(order);
            adapter.checkStates.put(order.getOrdernum(), new Toggle(true));
            }else {
                adapter.callback.onOrderCancel(order);
                adapter.checkStates.put(order.getOrdernum(), new Toggle(false));
            }
        }
    }
}
