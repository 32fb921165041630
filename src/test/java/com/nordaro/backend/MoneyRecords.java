package com.nordaro.backend;

import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

/**
 * What the backend stand-in holds for the money and printing jobs' tests: the orders, and a way
 * to change an order's remittance status as another signed-in device would.
 */
public final class MoneyRecords {

    private MoneyRecords() {
    }

    /** The order with the id, or null. */
    public static Order order(BackendServer server, int id) {
        synchronized (server.store()) {
            return server.store().orders.get(id);
        }
    }

    /** Sets the order's remittance status, as a pay request made elsewhere does. */
    public static void setRemittanceStatus(BackendServer server, int id, String status) {
        synchronized (server.store()) {
            BackendStore store = server.store();
            store.orders.put(id, store.orders.get(id).toBuilder().setRemittancestatus(status).build());
        }
    }
}
