package com.nordaro.backend;

import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

/**
 * What the backend stand-in holds for the loading, unloading and delivery tests, and orders put on
 * it where a test needs one.
 */
public final class CarLoadRecords {

    private CarLoadRecords() {
    }

    /** The order with the id, as the stand-in holds it now. */
    public static Order order(BackendServer server, int id) {
        synchronized (server.store()) {
            return server.store().orders.get(id);
        }
    }

    /** Puts an order of company 1 on the stand-in; returns it with its new id. */
    public static Order addOrder(BackendServer server, Order order) {
        synchronized (server.store()) {
            int id = server.store().newId();
            Order added = order.toBuilder().setId(id).build();
            server.store().orders.put(id, added);
            server.store().owners.put(id, 1);
            return added;
        }
    }
}
