// Stand-in for the app's server (not served): the Api methods of loading onto cars, loaded orders, unloading and delivery.
package com.nordaro.backend;

import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The Api methods of loading onto cars, loaded orders, unloading and delivery. An order
 * waits to be loaded in status "4", is on its car in "5" (allocCar), unloaded in "6" (outLoad), and
 * once delivered or returned waits for its sender's confirmation in "9". Statistics group the
 * orders by the charge they were taken in at, their line, car and discharge point, with orders
 * and pieces counted.
 */
final class CarLoadMethods {

    /** The getLogisticsOrders filters of this area's lists; other filters go to the order queries. */
    private static final Set<String> FILTERS =
            new HashSet<>(Arrays.asList("canLoad", "haveLoad", "outLoad", "outLoadHisitory"));
    private static final int PAGE_SIZE = 10;

    private final BackendStore store;
    /** When each order was unloaded (outLoad), in Unix seconds. */
    private final Map<Integer, Long> unloadTimes = new HashMap<>();

    private CarLoadMethods(BackendStore store) {
        this.store = store;
    }

    static void register(BackendStore store) {
        CarLoadMethods m = new CarLoadMethods(store);
        store.register("getCanLoadOrder", (q, body) -> m.signedIn(q, m::getCanLoadOrder));
        store.register("getCanLoadOrderDetail", (q, body) -> m.signedIn(q, a -> m.getCanLoadOrderDetail(a, q)));
        store.register("allocCar", (q, body) -> m.signedIn(q, a -> m.allocCar(a, q)));
        store.register("getHaveLoadOrderByCar", (q, body) -> m.signedIn(q, m::getHaveLoadOrderByCar));
        store.register("getHaveLoadOrderByWayPoint", (q, body) -> m.signedIn(q, a -> m.getHaveLoadOrderByWayPoint(a, q)));
        store.register("outLoad", (q, body) -> m.signedIn(q, a -> m.outLoad(a, q)));
        store.register("getOutLoadOrder", (q, body) -> m.signedIn(q, m::getOutLoadOrder));
        store.register("getOutLoadOrderByCar", (q, body) -> m.signedIn(q, a -> m.getOutLoadOrderByCar(a, q)));
        store.register("deliveryOrder", (q, body) -> m.signedIn(q, a -> m.deliveryOrder(a, q)));
        store.register("AllReturn", (q, body) -> m.signedIn(q, a -> m.allReturn(a, q, body)));
        store.register("returnGoods", (q, body) -> m.signedIn(q, a -> m.returnGoods(a, q, body)));
        store.register("modifyRetrunShipment", (q, body) -> m.signedIn(q, a -> m.modifyReturnShipment(a, q)));
        // The lists of orders to load, loaded and unloaded are answered here; the rest as before.
        BackendStore.Method others = store.method("getLogisticsOrders");
        store.register("getLogisticsOrders", (q, body) -> FILTERS.contains(q.get("filter"))
                ? m.signedIn(q, a -> m.listOrders(a, q))
                : others == null ? BackendStore.refuse("未知的接口: getLogisticsOrders") : others.answer(q, body));
    }

    private Response signedIn(Map<String, String> query, Function<Logistics, Response> action) {
        Logistics account = store.accountOf(query.get("token"));
        return account == null ? BackendStore.refuse("登录已失效,请重新登录") : action.apply(account);
    }

    // loading onto cars

    /** Orders waiting to be loaded, by the charge that took them in and then by line. */
    private Response getCanLoadOrder(Logistics account) {
        return BackendStore.ok("", groups(orders(account, "4"), this::chargeOf, CarLoadMethods::lineOf).build());
    }

    /** The orders of one charge and line waiting to be loaded, by discharge point. */
    private Response getCanLoadOrderDetail(Logistics account, Map<String, String> q) {
        List<Order> found = orders(account, "4", o -> store.atCharge(o, q.get("charge_id"))
                && o.getLinesId().equals(q.get("lines_id")));
        Line line = line(account, q.get("lines_id"));
        return BackendStore.ok("", totals(found, q.get("lines_id"), line == null ? "" : lineName(line))
                .addAllList(items(found, CarLoadMethods::dischargeOf)).build());
    }

    /**
     * Puts the orders onto a car: the one named, or each order's own; "" leaves line, discharge
     * point and freight as they are. Orders already on a car move to the new one.
     */
    private Response allocCar(Logistics account, Map<String, String> q) {
        List<Order> chosen = chosen(account, q.get("ids"), "4", "5");
        if (chosen == null) {
            return BackendStore.refuse("订单不存在或状态已变更");
        }
        Car car = null;
        if (!empty(q.get("car_id"))) {
            car = ownCar(account, q.get("car_id"));
            if (car == null) {
                return BackendStore.refuse("车辆不存在");
            }
        }
        Line line = empty(q.get("lines_id")) ? null : line(account, q.get("lines_id"));
        Charge discharge = empty(q.get("discharge_id")) ? null : charge(account, q.get("discharge_id"));
        if ((!empty(q.get("lines_id")) && line == null) || (!empty(q.get("discharge_id")) && discharge == null)) {
            return BackendStore.refuse("线路或卸货点不存在");
        }
        for (Order order : chosen) {
            if (car == null && ownCar(account, order.getCarId()) == null) {
                return BackendStore.refuse("订单" + order.getOrdernum() + "未分配车辆,请先选择车辆");
            }
        }
        for (Order order : chosen) {
            Car onto = car != null ? car : ownCar(account, order.getCarId());
            Order.Builder loaded = order.toBuilder().setOrderstatus("5")
                    .setCarId("" + onto.getId()).setCarName(onto.getLicense());
            if (line != null) {
                loaded.setLinesId("" + line.getId()).setLinesName(lineName(line));
            }
            if (discharge != null) {
                loaded.setDischargeId("" + discharge.getId()).setDischargeName(discharge.getName());
            }
            if (!empty(q.get("shipment"))) {
                loaded.setShipment(q.get("shipment"));
            }
            store.orders.put(order.getId(), loaded.build());
            store.log(account, order.getId(), "将订单装上车辆" + onto.getLicense());
        }
        return BackendStore.ok("入车成功", OrderList.getDefaultInstance());
    }

    // loaded orders

    /** Loaded orders, by line and then by car. */
    private Response getHaveLoadOrderByCar(Logistics account) {
        return BackendStore.ok("", groups(orders(account, "5", CarLoadMethods::onACar), CarLoadMethods::lineOf,
                CarLoadMethods::carOf).build());
    }

    /**
     * Loaded orders by way point (discharge point) of one car, on one line when one is named, as
     * one OrderStatistics. Without a car (MyCarActivity) it answers an OrderStatisticsList whose
     * items are the cars: all the company's for a manager, an employee's own otherwise.
     */
    private Response getHaveLoadOrderByWayPoint(Logistics account, Map<String, String> q) {
        String carId = q.get("car_id");
        String linesId = q.get("lines_id");
        if (empty(carId)) {
            List<Order> loaded = orders(account, "5", o -> onACar(o) && ("1".equals(account.getManager())
                    || (ownCar(account, o.getCarId()) != null
                    && ownCar(account, o.getCarId()).getManagerId().equals("" + account.getId()))));
            OrderStatisticsList.Builder list = OrderStatisticsList.newBuilder()
                    .setOrderCount(loaded.size()).setItemCount(pieces(loaded));
            for (StatisticsItem car : items(loaded, CarLoadMethods::carOf)) {
                list.addItems(car.toBuilder().setVehicleid(car.getId())
                        .setOrderNum("" + car.getCount()).setItemNum("" + car.getNumber()));
            }
            return BackendStore.ok("", list.build());
        }
        List<Order> loaded = orders(account, "5", o -> o.getCarId().equals(carId)
                && (empty(linesId) || o.getLinesId().equals(linesId)));
        Line line = empty(linesId) ? null : line(account, linesId);
        Car car = ownCar(account, carId);
        String name = line != null ? lineName(line) : car != null ? car.getLicense() : "";
        return BackendStore.ok("", totals(loaded, carId, name).addAllList(items(loaded, CarLoadMethods::dischargeOf)).build());
    }

    /** Unloads the loaded orders (comma-separated ids) from their cars. */
    private Response outLoad(Logistics account, Map<String, String> q) {
        List<Order> chosen = chosen(account, q.get("ids"), "5");
        if (chosen == null) {
            return BackendStore.refuse("订单不存在或状态已变更");
        }
        long now = System.currentTimeMillis() / 1000;
        for (Order order : chosen) {
            store.orders.put(order.getId(), order.toBuilder().setOrderstatus("6").build());
            unloadTimes.put(order.getId(), now);
            store.log(account, order.getId(), "将订单从车辆" + order.getCarName() + "卸车");
        }
        return BackendStore.ok("卸车成功", OrderList.getDefaultInstance());
    }

    // unloading and delivery

    /** Unloaded orders by line and then by discharge point, with the totals of all. */
    private Response getOutLoadOrder(Logistics account) {
        List<Order> unloaded = orders(account, "6");
        return BackendStore.ok("", groups(unloaded, CarLoadMethods::lineOf, CarLoadMethods::dischargeOf)
                .setOrderCount(unloaded.size()).setItemCount(pieces(unloaded)).build());
    }

    /** The orders unloaded in a period (Unix seconds, "" for open), by car. */
    private Response getOutLoadOrderByCar(Logistics account, Map<String, String> q) {
        List<Order> unloaded = orders(account, null, o -> onACar(o) && unloadedIn(o, q.get("fromtime"), q.get("endtime")));
        return BackendStore.ok("", totals(unloaded, "", "").addAllList(items(unloaded, CarLoadMethods::carOf)).build());
    }

    /**
     * Delivers an unloaded order with the money collected; the freight and its payer as first
     * agreed stay in fromshipment and fromtype, and the sender is left to confirm.
     */
    private Response deliveryOrder(Logistics account, Map<String, String> q) {
        Order order = deliverable(account, q.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在或状态已变更");
        }
        store.orders.put(order.getId(), delivered(account, order, q.get("shipment"), q.get("paytype"))
                .setFinalreceivables(q.get("finalreceivables")).setExpenses(q.get("expenses")).build());
        store.log(account, order.getId(), "确认交货,实收款" + q.get("finalreceivables") + "元");
        return BackendStore.ok("交货成功", OrderList.getDefaultInstance());
    }

    /** Sends the whole order back to its sender (原返); the photos come as the POST body. */
    private Response allReturn(Logistics account, Map<String, String> q, String images) {
        Order order = deliverable(account, q.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在或状态已变更");
        }
        store.orders.put(order.getId(), delivered(account, order, q.get("shipment"), q.get("paytype"))
                .setReturnstatus("1").setReturnname(order.getGoodsname()).setReturnnum("" + order.getGoodsnum())
                .setReturnprice(order.getReceivables()).setReturnshipment(q.get("returnshipment"))
                .setReturntype(q.get("returntype")).clearReturnimgs().addAllReturnimgs(photos(images))
                .setFinalreceivables("0").setExpenses("0").build());
        store.log(account, order.getId(), "将订单全部退货");
        return BackendStore.ok("原返成功", OrderList.getDefaultInstance());
    }

    /** Delivers part of the order and sends the rest back; the photos come as the POST body. */
    private Response returnGoods(Logistics account, Map<String, String> q, String images) {
        Order order = deliverable(account, q.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在或状态已变更");
        }
        int count;
        try {
            count = Integer.parseInt(q.get("returnnum"));
        } catch (NumberFormatException e) {
            return BackendStore.refuse("请填写退货件数");
        }
        if (count <= 0 || count > order.getGoodsnum()) {
            return BackendStore.refuse("退货件数不能大于原件数");
        }
        store.orders.put(order.getId(), delivered(account, order, q.get("shipment"), q.get("paytype"))
                .setReturnstatus("2").setReturnname(q.get("returnname")).setReturnnum("" + count)
                .setReturnprice(q.get("returnprice")).setReturnshipment(q.get("returnshipment"))
                .setReturntype(q.get("returntype")).clearReturnimgs().addAllReturnimgs(photos(images))
                .setFinalreceivables(q.get("finalreceivables")).setExpenses(q.get("expenses")).build());
        store.log(account, order.getId(), "将订单退货" + count + "件");
        return BackendStore.ok("退货成功", OrderList.getDefaultInstance());
    }

    /** Changes the freight of an order's return. */
    private Response modifyReturnShipment(Logistics account, Map<String, String> q) {
        Order order = ownOrder(account, q.get("id"));
        if (order == null || order.getReturnstatus().isEmpty() || order.getReturnstatus().equals("0")) {
            return BackendStore.refuse("该订单没有退货");
        }
        store.orders.put(order.getId(), order.toBuilder().setReturnshipment(q.get("returnshipment")).build());
        store.log(account, order.getId(), "将回程运费改为" + q.get("returnshipment") + "元");
        return BackendStore.ok("修改成功", OrderList.getDefaultInstance());
    }

    // the order lists of getLogisticsOrders

    /**
     * One page of the orders to load ("canLoad": line, charge, discharge point), loaded
     * ("haveLoad": line, charge, discharge point, car, period of creation), unloaded ("outLoad":
     * line, charge, period of unloading) or unloaded in a period ("outLoadHisitory": car, line); a
     * charge_id takes the orders taken in or unloaded there; "" leaves a filter out, recieverinfo
     * narrows to receivers whose name, phone or address holds it.
     */
    private Response listOrders(Logistics account, Map<String, String> q) {
        String filter = q.get("filter");
        String status = filter.equals("canLoad") ? "4" : filter.equals("haveLoad") ? "5"
                : filter.equals("outLoad") ? "6" : null;
        List<Order> found = orders(account, status, o -> {
            boolean match = matches(q.get("lines_id"), o.getLinesId());
            switch (filter) {
                case "canLoad":
                    return match && atCharge(o, q.get("charge_id"))
                            && matches(q.get("discharge_id"), o.getDischargeId());
                case "haveLoad":
                    return match && atCharge(o, q.get("charge_id"))
                            && matches(q.get("discharge_id"), o.getDischargeId())
                            && matches(q.get("car_id"), o.getCarId())
                            && inPeriod(created(o), q.get("fromtime"), q.get("endtime"));
                case "outLoad":
                    return match && atCharge(o, q.get("charge_id"))
                            && unloadedIn(o, q.get("fromtime"), q.get("endtime"));
                default:
                    return match && matches(q.get("car_id"), o.getCarId())
                            && unloadedIn(o, q.get("fromtime"), q.get("endtime"));
            }
        });
        String keyword = q.get("recieverinfo");
        if (!empty(keyword)) {
            found.removeIf(o -> !(o.getReceiverName().contains(keyword) || o.getReceiverPhone().contains(keyword)
                    || o.getReceiverAddress().contains(keyword)));
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(q.get("page")));
        } catch (NumberFormatException e) {
            // no page: the first
        }
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        return BackendStore.ok("", OrderList.newBuilder().addAllList(found.subList(from, to))
                .setHaveMore(to < found.size()).build());
    }

    // helpers

    /** The company's orders in the status (null: any), in id order. */
    private List<Order> orders(Logistics account, String status) {
        return orders(account, status, o -> true);
    }

    private List<Order> orders(Logistics account, String status, Predicate<Order> test) {
        List<Order> found = new ArrayList<>();
        for (Order order : store.orders.values()) {
            if (ownOrder(account, "" + order.getId()) != null
                    && (status == null || status.equals(order.getOrderstatus())) && test.test(order)) {
                found.add(order);
            }
        }
        return found;
    }

    /** The company's order of that id, or null. */
    private Order ownOrder(Logistics account, String id) {
        Integer key = parse(id);
        Order order = key == null ? null : store.orders.get(key);
        return order != null && owns(account, key) ? order : null;
    }

    /** The orders of comma-separated ids, or null when one is unknown or in another status. */
    private List<Order> chosen(Logistics account, String ids, String... statuses) {
        if (empty(ids)) {
            return null;
        }
        List<Order> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            Order order = ownOrder(account, id.trim());
            if (order == null || !Arrays.asList(statuses).contains(order.getOrderstatus())) {
                return null;
            }
            chosen.add(order);
        }
        return chosen;
    }

    /** An unloaded order ("6", or "10" picked up and not yet paid) that can be delivered. */
    private Order deliverable(Logistics account, String id) {
        Order order = ownOrder(account, id);
        return order != null && (order.getOrderstatus().equals("6") || order.getOrderstatus().equals("10"))
                ? order : null;
    }

    /** The order delivered by the company with this freight and payer, waiting for confirmation. */
    private static Order.Builder delivered(Logistics account, Order order, String shipment, String payType) {
        Order.Builder builder = order.toBuilder().setOrderstatus("9")
                .setDeliveryId("" + BackendStore.companyOf(account));
        if (order.getFromshipment().isEmpty()) {
            builder.setFromshipment(order.getShipment());
        }
        if (order.getFromtype().isEmpty()) {
            // fromtype counts the payer from 0 where paytype counts from 1 ("2" seller gives "1").
            builder.setFromtype(order.getPaytype().equals("2") ? "1" : "0");
        }
        if (!empty(shipment)) {
            builder.setShipment(shipment);
        }
        if (!empty(payType)) {
            builder.setPaytype(payType);
        }
        return builder;
    }

    /** The URLs of the body's photos (Base64, comma-separated), which the store keeps and serves. */
    private List<String> photos(String images) {
        List<byte[]> decoded = BackendStore.decodeImages(images);
        return decoded == null ? new ArrayList<>() : store.saveImages(decoded);
    }

    /** Whether the order was unloaded within the period; before outLoad ran here, its createtime counts. */
    private boolean unloadedIn(Order order, String from, String end) {
        Long time = unloadTimes.get(order.getId());
        if (time == null && !order.getOrderstatus().equals("6")) {
            return false;
        }
        return inPeriod(time != null ? time : created(order), from, end);
    }

    /** When the order was created, in Unix seconds, or null when its createtime is not a time. */
    private static Long created(Order order) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(order.getCreatetime())
                    .getTime() / 1000;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whether the time (Unix seconds; null: unknown, in every period) lies in the period ("" for open). */
    private static boolean inPeriod(Long time, String from, String end) {
        Long start = parseLong(from);
        Long stop = parseLong(end);
        return time == null || (start == null || time >= start) && (stop == null || time <= stop);
    }

    /** Whether the order is at the charge by the store's one rule ("" or no charge_id: any). */
    private boolean atCharge(Order order, String chargeId) {
        return empty(chargeId) || store.atCharge(order, chargeId);
    }

    /** The statistics of the orders by one key, and within each group by another. */
    private static OrderStatisticsList.Builder groups(List<Order> orders, Function<Order, String[]> group,
                                                     Function<Order, String[]> item) {
        Map<String, List<Order>> byGroup = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Order order : orders) {
            String[] key = group.apply(order);
            byGroup.computeIfAbsent(key[0], k -> new ArrayList<>()).add(order);
            names.put(key[0], key[1]);
        }
        OrderStatisticsList.Builder list = OrderStatisticsList.newBuilder();
        for (Map.Entry<String, List<Order>> entry : byGroup.entrySet()) {
            list.addList(totals(entry.getValue(), entry.getKey(), names.get(entry.getKey()))
                    .addAllList(items(entry.getValue(), item)));
        }
        return list;
    }

    private static OrderStatistics.Builder totals(List<Order> orders, String id, String name) {
        return OrderStatistics.newBuilder().setId(id).setName(name).setCount(orders.size()).setNumber(pieces(orders));
    }

    private static List<StatisticsItem> items(List<Order> orders, Function<Order, String[]> key) {
        Map<String, StatisticsItem.Builder> items = new LinkedHashMap<>();
        for (Order order : orders) {
            String[] k = key.apply(order);
            StatisticsItem.Builder item = items.computeIfAbsent(k[0],
                    id -> StatisticsItem.newBuilder().setId(id).setName(k[1]));
            item.setCount(item.getCount() + 1).setNumber(item.getNumber() + order.getGoodsnum());
        }
        List<StatisticsItem> built = new ArrayList<>();
        for (StatisticsItem.Builder item : items.values()) {
            built.add(item.build());
        }
        return built;
    }

    private static int pieces(List<Order> orders) {
        int pieces = 0;
        for (Order order : orders) {
            pieces += order.getGoodsnum();
        }
        return pieces;
    }

    /** The charge that took the order in (the company's charge of its charge_name): id and name. */
    private String[] chargeOf(Order order) {
        for (Map.Entry<Integer, Charge> charge : store.charges.entrySet()) {
            if (charge.getValue().getName().equals(order.getChargeName())
                    && Objects.equals(store.owners.get(charge.getKey()), store.owners.get(order.getId()))) {
                return new String[]{"" + charge.getKey(), order.getChargeName()};
            }
        }
        return new String[]{"", order.getChargeName()};
    }

    /** Whether the order names the car it is on (statistics by car leave the others out). */
    private static boolean onACar(Order order) {
        return !order.getCarId().isEmpty();
    }

    private static String[] lineOf(Order order) {
        return new String[]{order.getLinesId(), order.getLinesName()};
    }

    private static String[] carOf(Order order) {
        return new String[]{order.getCarId(), order.getCarName()};
    }

    private static String[] dischargeOf(Order order) {
        return new String[]{order.getDischargeId(), order.getDischargeName()};
    }

    private static String lineName(Line line) {
        return line.getStartpoint() + "-" + line.getEndpoint();
    }

    private Car ownCar(Logistics account, String id) {
        Integer key = parse(id);
        return key != null && owns(account, key) ? store.cars.get(key) : null;
    }

    private Line line(Logistics account, String id) {
        Integer key = parse(id);
        return key != null && owns(account, key) ? store.lines.get(key) : null;
    }

    private Charge charge(Logistics account, String id) {
        Integer key = parse(id);
        return key != null && owns(account, key) ? store.charges.get(key) : null;
    }

    private boolean owns(Logistics account, int id) {
        Integer owner = store.owners.get(id);
        return owner != null && owner == BackendStore.companyOf(account);
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static Integer parse(String number) {
        try {
            return number == null ? null : Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long parseLong(String number) {
        try {
            return empty(number) ? null : Long.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
