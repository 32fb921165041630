package com.nordaro.backend;

import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog.LogItem;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import java.util.List;

/**
 * What the backend stand-in holds for the order jobs' tests: an order as it is now and
 * the last thing recorded on its operation log.
 */
public final class OrderRecords {

    private OrderRecords() {
    }

    /** The order with the id, or null. */
    public static Order order(BackendServer server, int id) {
        synchronized (server.store()) {
            return server.store().orders.get(id);
        }
    }

    /** What was last done to the order ("接单", "拒单: ..."), or null. */
    public static String lastLog(BackendServer server, int order) {
        synchronized (server.store()) {
            List<LogItem> items = server.store().operationLogs.get(order);
            return items == null || items.isEmpty() ? null : items.get(items.size() - 1).getContent();
        }
    }
}
