package com.nordaro.backend;

import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

/**
 * What the backend stand-in holds for the management jobs' tests (employees, cars, lines,
 * discharge points, the operation log), and orders put on it where a test needs some.
 */
public final class ManageRecords {

    private ManageRecords() {
    }

    /** The password of the account with the phone, or null. */
    public static String password(BackendServer server, String phone) {
        synchronized (server.store()) {
            for (int id : server.store().accounts.keySet()) {
                if (server.store().accounts.get(id).getPhone().equals(phone)) {
                    return server.store().passwords.get(id);
                }
            }
            return null;
        }
    }

    /** The car with the license plate, or null. */
    public static Car car(BackendServer server, String license) {
        synchronized (server.store()) {
            for (Car car : server.store().cars.values()) {
                if (car.getLicense().equals(license)) {
                    return car;
                }
            }
            return null;
        }
    }

    /** The line with the id, or null. */
    public static Line line(BackendServer server, int id) {
        synchronized (server.store()) {
            return server.store().lines.get(id);
        }
    }

    /** The line from start to end, or null. */
    public static Line line(BackendServer server, String start, String end) {
        synchronized (server.store()) {
            for (Line line : server.store().lines.values()) {
                if (line.getStartpoint().equals(start) && line.getEndpoint().equals(end)) {
                    return line;
                }
            }
            return null;
        }
    }

    /** The discharge point with the id, or null. */
    public static Charge charge(BackendServer server, int id) {
        synchronized (server.store()) {
            return server.store().charges.get(id);
        }
    }

    /** The discharge point with the name, or null. */
    public static Charge charge(BackendServer server, String name) {
        synchronized (server.store()) {
            for (Charge charge : server.store().charges.values()) {
                if (charge.getName().equals(name)) {
                    return charge;
                }
            }
            return null;
        }
    }

    /** Puts an order of company 1 on the stand-in; returns its id. */
    public static int addOrder(BackendServer server, Order order) {
        synchronized (server.store()) {
            int id = server.store().newId();
            server.store().orders.put(id, order.toBuilder().setId(id).build());
            server.store().owners.put(id, 1);
            return id;
        }
    }

    /** Records on the stand-in's log that the account with the id did something to the order. */
    public static void log(BackendServer server, int account, int order, String content) {
        synchronized (server.store()) {
            server.store().log(server.store().accounts.get(account), order, content);
        }
    }
}
