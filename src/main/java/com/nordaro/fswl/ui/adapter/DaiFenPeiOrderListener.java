/*
 * Callback through which an order row reports either an action or a cancel request for its Order.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.OrderListProbuf;

/**
 * description：订单操作的接口回调
 */


public interface DaiFenPeiOrderListener {
    void onOrderAction(OrderListProbuf.OrderList.Order order);

    void onOrderCancel(OrderListProbuf.OrderList.Order order);
}
