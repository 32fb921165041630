// Stand-in for the app's server (not served): the Api methods of the order library, unconfirmed orders, allocation, order queries.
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
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The Api methods of the order library, unconfirmed orders, allocation, order queries.
 * Orders move through the status codes of util/OrderStatusFormatter: a sender's new order ("1") is
 * received ("3", to allocate) or rejected ("2"); allocation to a line and a discharge point makes
 * it "4" (to load); BackAlloc takes it one step back. Summaries group orders per charge, and a
 * charge_id takes the orders taken in or unloaded there (BackendStore.atCharge). An order
 * awaiting its sender's confirmation ("9") that the sender disagreed with ("order.N.disagree=1"
 * in the seed) is listed under "disAgree" until ModifyStayOrder corrects it. Lists come in pages
 * of ten, newest first.
 */
final class OrderMethods {

    static final String SIGNED_OUT = "登录已失效,请重新登录";
    static final int PAGE_SIZE = 10;

    private final BackendStore store;
    /** The orders of status "9" whose sender disagreed with the amounts. */
    private final Set<Integer> disagreed = new HashSet<>();
    /**
     * The order categories that getLogisticsOrders lists here (its "filter"): those to load, loaded
     * and unloaded are CarLoadMethods', the stay-remit list MoneyMethods'.
     */
    private final Map<String, Predicate<Order>> categories = new HashMap<>();

    private OrderMethods(BackendStore store) {
        this.store = store;
    }

    static void register(BackendStore store) {
        OrderMethods methods = new OrderMethods(store);
        methods.loadSeed();
        methods.addCategories();
        store.register("getOrderLibrary", (query, body) -> methods.getOrderLibrary(query.get("token")));
        store.register("getNewOrder", (query, body) -> methods.summary(query.get("token"), "1"));
        store.register("getStayAllocOrder", (query, body) -> methods.summary(query.get("token"), "3"));
        store.register("getRecentOrder", (query, body) -> methods.getRecentOrder(query.get("token"),
                query.get("seller_id"), query.get("receiver_id")));
        store.register("recieveOrder", (query, body) -> methods.recieveOrder(query));
        store.register("allocOrder", (query, body) -> methods.allocOrder(query));
        store.register("BackAlloc", (query, body) -> methods.backAlloc(query.get("token"), query.get("id")));
        store.register("getLogisticsOrders", (query, body) -> methods.getLogisticsOrders(query));
        store.register("ModifyStayOrder", (query, body) -> methods.modifyStayOrder(query));
        store.register("getWithNoPay", (query, body) -> methods.step(query.get("token"), query.get("id"),
                "6", "10", "已提未结", "已转为已提未结"));
        store.register("returnGoodsCanGet", (query, body) -> methods.returnGoodsCanGet(query.get("token"),
                query.get("id")));
        store.register("getSendOrder", (query, body) -> methods.getSendOrder(query));
    }

    /**
     * Reads the disagreements from the seed and stamps orders that have no createtime with the
     * start time, so the screens' default period (the last month) holds them.
     */
    private void loadSeed() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        for (Order order : new ArrayList<>(store.orders.values())) {
            if ("1".equals(store.seed.getProperty("order." + order.getId() + ".disagree"))) {
                disagreed.add(order.getId());
            }
            if (order.getCreatetime().isEmpty()) {
                store.orders.put(order.getId(), order.toBuilder().setCreatetime(now).build());
            }
        }
    }

    /** The categories of the order screens, by order status and return status. */
    private void addCategories() {
        categories.put("newOrder", status("1"));
        categories.put("stayAlloc", status("3"));
        categories.put("unDelivery", status("3", "4", "5", "6"));
        categories.put("haveDelivery", status("7"));
        categories.put("complete", status("8"));
        categories.put("getNoPay", status("10"));
        categories.put("stayConfirm", order -> order.getOrderstatus().equals("9") && !disagreed.contains(order.getId()));
        categories.put("disAgree", order -> order.getOrderstatus().equals("9") && disagreed.contains(order.getId()));
        categories.put("returnOrders", returnStatus("1", "2", "3"));
        categories.put("onReturn", returnStatus("1", "2"));
        categories.put("returnGoodsCanGet", returnStatus("3"));
        categories.put("sendHisitory", status("5", "6", "7", "8", "9", "10").and(order -> !order.getCarId().isEmpty()));
    }

    private static Predicate<Order> status(String... codes) {
        List<String> list = Arrays.asList(codes);
        return order -> list.contains(order.getOrderstatus());
    }

    private static Predicate<Order> returnStatus(String... codes) {
        List<String> list = Arrays.asList(codes);
        return order -> list.contains(order.getReturnstatus());
    }

    /** The three parts of the order library: new, to allocate, to load; orders and pieces. */
    private Response getOrderLibrary(String token) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        OrderStatisticsList.Builder reply = OrderStatisticsList.newBuilder();
        String[][] parts = {{"newOrder", "新订单", "1"}, {"stayAlloc", "待分配", "3"}, {"canLoad", "可入车", "4"}};
        for (String[] part : parts) {
            List<Order> orders = ordersOf(account, status(part[2]));
            reply.addList(OrderStatistics.newBuilder().setId(part[0]).setName(part[1])
                    .setCount(orders.size()).setNumber(pieces(orders)));
            reply.setOrderCount(reply.getOrderCount() + orders.size());
            reply.setItemCount(reply.getItemCount() + pieces(orders));
        }
        return BackendStore.ok("", reply.build());
    }

    /**
     * The orders of one status per charge where they were taken in or are unloaded (a staff member
     * sees the charges they manage); the group's id is the charge's, which the list screens send
     * back as charge_id.
     */
    private Response summary(String token, String status) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        int company = BackendStore.companyOf(account);
        OrderStatisticsList.Builder reply = OrderStatisticsList.newBuilder();
        for (Charge charge : store.charges.values()) {
            if (!isOf(charge.getId(), company)
                    || company != account.getId() && !charge.getManagerId().equals(account.getId() + "")) {
                continue;
            }
            List<Order> orders = ordersOf(account,
                    status(status).and(order -> store.atCharge(order, charge.getId() + "")));
            if (!orders.isEmpty()) {
                reply.addList(OrderStatistics.newBuilder().setId(charge.getId() + "").setName(charge.getName())
                        .setCount(orders.size()).setNumber(pieces(orders)));
                reply.setOrderCount(reply.getOrderCount() + orders.size());
                reply.setItemCount(reply.getItemCount() + pieces(orders));
            }
        }
        return BackendStore.ok("", reply.build());
    }

    /**
     * The latest order between the sender and the receiver that the company took and allocated,
     * whose line and discharge point a new order can take over; without one, an order with no ids
     * (its line and discharge point "": the screens then ask for them).
     */
    private Response getRecentOrder(String token, String sellerId, String receiverId) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order recent = null;
        for (Order order : ordersOf(account, order -> order.getSellerId().equals(sellerId)
                && order.getReceiverId().equals(receiverId) && !order.getLinesId().isEmpty())) {
            if (recent == null || order.getId() > recent.getId()) {
                recent = order;
            }
        }
        return BackendStore.ok("", recent == null ? Order.getDefaultInstance() : recent);
    }

    /** Receives a new order ("recieve" 1, at the freight sent) or rejects it for a reason ("recieve" 0). */
    private Response recieveOrder(Map<String, String> query) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, query.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        if (!order.getOrderstatus().equals("1")) {
            return BackendStore.refuse("该订单已处理");
        }
        if ("1".equals(query.get("recieve"))) {
            String shipment = query.get("shipment");
            Order.Builder received = order.toBuilder().setOrderstatus("3");
            if (shipment != null && !shipment.isEmpty()) {
                received.setShipment(shipment);
            }
            save(account, received.build(), "接单");
            return BackendStore.ok("接单成功", received.build());
        }
        String reason = query.get("disreason");
        if (!"0".equals(query.get("recieve")) || reason == null || reason.isEmpty()) {
            return BackendStore.refuse("请选择拒绝原因");
        }
        Order rejected = order.toBuilder().setOrderstatus("2").build();
        save(account, rejected, "拒单: " + reason);
        return BackendStore.ok("已拒单", rejected);
    }

    /**
     * Allocates a new or received order to a line and a discharge point of the company: it is
     * then to be loaded. car_id, when it names a car of the company, is kept as the planned car.
     */
    private Response allocOrder(Map<String, String> query) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, query.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        if (!order.getOrderstatus().equals("1") && !order.getOrderstatus().equals("3")) {
            return BackendStore.refuse("该订单不能分配");
        }
        int company = BackendStore.companyOf(account);
        Line line = store.lines.get(number(query.get("lines_id")));
        if (line == null || !isOf(line.getId(), company)) {
            return BackendStore.refuse("请选择线路");
        }
        Charge discharge = store.charges.get(number(query.get("discharge_id")));
        if (discharge == null || !isOf(discharge.getId(), company)) {
            return BackendStore.refuse("请选择卸货点");
        }
        Order.Builder allocated = order.toBuilder().setOrderstatus("4")
                .setLinesId(line.getId() + "").setLinesName(line.getStartpoint() + "-" + line.getEndpoint())
                .setDischargeId(discharge.getId() + "").setDischargeName(discharge.getName());
        Car car = store.cars.get(number(query.get("car_id")));
        if (car != null && isOf(car.getId(), company)) {
            allocated.setCarId(car.getId() + "").setCarName(car.getLicense());
        }
        save(account, allocated.build(), "分配: " + allocated.getLinesName() + " " + discharge.getName());
        return BackendStore.ok("分配成功", allocated.build());
    }

    /** Takes an order one step back: to allocate back to new, to load back to allocate, off its car. */
    private Response backAlloc(String token, String id) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, id);
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        Order.Builder back = order.toBuilder();
        switch (order.getOrderstatus()) {
            case "3":
                back.setOrderstatus("1");
                break;
            case "4":
                back.setOrderstatus("3").clearLinesId().clearLinesName().clearDischargeId().clearDischargeName()
                        .clearCarId().clearCarName();
                break;
            case "5":
                back.setOrderstatus("4").clearCarId().clearCarName();
                break;
            default:
                return BackendStore.refuse("该订单不能收回");
        }
        save(account, back.build(), "收回订单");
        return BackendStore.ok("收回成功", back.build());
    }

    /**
     * One page of the company's orders: of the category ("filter", "" for any), created within
     * fromtime-endtime (Unix seconds), on the line, taken in or unloaded at the charge (but for
     * "sendHisitory"), discharged at the point, on the car, unloaded to the caller ("isOutLoad" 1)
     * and whose receiver matches "recieverinfo"; every "" leaves its filter out.
     */
    private Response getLogisticsOrders(Map<String, String> query) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        String filter = value(query, "filter");
        Predicate<Order> category = filter.isEmpty() ? order -> true : categories.get(filter);
        if (category == null) {
            return BackendStore.refuse("未知的订单类别: " + filter);
        }
        Predicate<Order> wanted = category.and(within(value(query, "fromtime"), value(query, "endtime")))
                .and(same(value(query, "lines_id"), Order::getLinesId))
                .and(same(value(query, "discharge_id"), Order::getDischargeId))
                .and(same(value(query, "car_id"), Order::getCarId));
        // The send records count all of the company's sent orders (getSendOrder has no charge).
        if (!value(query, "charge_id").isEmpty() && !filter.equals("sendHisitory")) {
            wanted = wanted.and(order -> store.atCharge(order, value(query, "charge_id")));
        }
        if (value(query, "isOutLoad").equals("1")) {
            wanted = wanted.and(unloadedTo(account));
        }
        String receiver = value(query, "recieverinfo");
        if (!receiver.isEmpty()) {
            wanted = wanted.and(order -> order.getReceiverName().contains(receiver)
                    || order.getReceiverPhone().contains(receiver) || order.getReceiverAddress().contains(receiver));
        }
        List<Order> orders = ordersOf(account, wanted);
        int page = number(query.get("page")) > 0 ? number(query.get("page")) : 1;
        int from = Math.min((page - 1) * PAGE_SIZE, orders.size());
        int to = Math.min(from + PAGE_SIZE, orders.size());
        OrderList.Builder reply = OrderList.newBuilder().addAllList(orders.subList(from, to));
        // Set only when true: a screen reads the flag's presence (hasHaveMore).
        if (to < orders.size()) {
            reply.setHaveMore(true);
        }
        return BackendStore.ok("", reply.build());
    }

    /**
     * Corrects the amounts of an order awaiting its sender's confirmation; a disagreement is
     * settled by it, and the order waits for confirmation again.
     */
    private Response modifyStayOrder(Map<String, String> query) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, query.get("id"));
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        if (!order.getOrderstatus().equals("9")) {
            return BackendStore.refuse("只能修改待确认订单");
        }
        for (String amount : new String[]{"shipment", "finalreceivables", "expenses", "returnprice", "returnshipment"}) {
            if (!value(query, amount).isEmpty() && !value(query, amount).matches("\\d+(\\.\\d+)?")) {
                return BackendStore.refuse("金额格式不正确");
            }
        }
        Order.Builder modified = order.toBuilder();
        set(query, "shipment", modified::setShipment);
        set(query, "finalreceivables", modified::setFinalreceivables);
        set(query, "paytype", modified::setPaytype);
        set(query, "expenses", modified::setExpenses);
        if (!order.getReturnstatus().equals("0")) {
            set(query, "returnname", modified::setReturnname);
            set(query, "returnnum", modified::setReturnnum);
            set(query, "returnprice", modified::setReturnprice);
            set(query, "returnshipment", modified::setReturnshipment);
            set(query, "returntype", modified::setReturntype);
        }
        disagreed.remove(order.getId());
        save(account, modified.build(), "修改待确认订单");
        return BackendStore.ok("修改成功", modified.build());
    }

    /** Marks the goods of a return as arrived, ready for the sender to claim. */
    private Response returnGoodsCanGet(String token, String id) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, id);
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        if (!order.getReturnstatus().equals("1") && !order.getReturnstatus().equals("2")) {
            return BackendStore.refuse("该订单没有正在退回的货物");
        }
        Order canGet = order.toBuilder().setReturnstatus("3").build();
        save(account, canGet, "退货可领");
        return BackendStore.ok("退货已可领取", canGet);
    }

    /** Moves an order from one status to the next, as getWithNoPay does from unloaded to unpaid. */
    private Response step(String token, String id, String from, String to, String log, String message) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Order order = orderOf(account, id);
        if (order == null) {
            return BackendStore.refuse("订单不存在");
        }
        if (!order.getOrderstatus().equals(from)) {
            return BackendStore.refuse("订单状态不符");
        }
        Order next = order.toBuilder().setOrderstatus(to).build();
        save(account, next, log);
        return BackendStore.ok(message, next);
    }

    /**
     * The send records of a period: the orders sent on cars, one group per line (its id the
     * line's) with one item per car (its id the car's).
     */
    private Response getSendOrder(Map<String, String> query) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        List<Order> sent = ordersOf(account, categories.get("sendHisitory")
                .and(within(value(query, "fromtime"), value(query, "endtime"))));
        OrderStatisticsList.Builder reply = OrderStatisticsList.newBuilder();
        for (Line line : store.lines.values()) {
            List<Order> onLine = new ArrayList<>();
            for (Order order : sent) {
                if (order.getLinesId().equals(line.getId() + "")) {
                    onLine.add(order);
                }
            }
            if (!onLine.isEmpty()) {
                reply.addList(OrderStatistics.newBuilder().setId(line.getId() + "")
                        .setName(line.getStartpoint() + "-" + line.getEndpoint()).setCount(onLine.size())
                        .setNumber(pieces(onLine)).addAllList(byCar(onLine)));
            }
        }
        return BackendStore.ok("", reply.setOrderCount(sent.size()).setItemCount(pieces(sent)).build());
    }

    /** One item per car: its id and license, the orders and their pieces. */
    private List<StatisticsItem> byCar(List<Order> orders) {
        Map<String, List<Order>> cars = new LinkedHashMap<>();
        for (Order order : orders) {
            cars.computeIfAbsent(order.getCarId(), id -> new ArrayList<>()).add(order);
        }
        List<StatisticsItem> items = new ArrayList<>();
        for (Map.Entry<String, List<Order>> car : cars.entrySet()) {
            List<Order> onCar = car.getValue();
            items.add(StatisticsItem.newBuilder().setId(car.getKey()).setName(onCar.get(0).getCarName())
                    .setVehicleid(car.getKey()).setCount(onCar.size()).setNumber(pieces(onCar))
                    .setOrderNum(onCar.size() + "").setItemNum(pieces(onCar) + "").build());
        }
        return items;
    }

    /** The company's orders that the predicate accepts, newest first. */
    private List<Order> ordersOf(Logistics account, Predicate<Order> wanted) {
        int company = BackendStore.companyOf(account);
        List<Order> found = new ArrayList<>();
        for (Order order : store.orders.values()) {
            if (isOf(order.getId(), company) && wanted.test(order)) {
                found.add(0, order);
            }
        }
        return found;
    }

    /** The company's order with the id, or null. */
    private Order orderOf(Logistics account, String id) {
        Order order = store.orders.get(number(id));
        return order != null && isOf(order.getId(), BackendStore.companyOf(account)) ? order : null;
    }

    private void save(Logistics account, Order order, String log) {
        store.orders.put(order.getId(), order);
        store.log(account, order.getId(), log);
    }

    /** Orders discharged at a point the account manages (any point of the company, for its boss). */
    private Predicate<Order> unloadedTo(Logistics account) {
        boolean boss = BackendStore.companyOf(account) == account.getId();
        return order -> {
            Charge discharge = store.charges.get(number(order.getDischargeId()));
            return discharge != null && (boss || discharge.getManagerId().equals(account.getId() + ""));
        };
    }

    /** Orders created within the period (Unix seconds); an empty bound is open. */
    private static Predicate<Order> within(String from, String end) {
        long start = from.matches("\\d+") ? Long.parseLong(from) : Long.MIN_VALUE;
        long stop = end.matches("\\d+") ? Long.parseLong(end) : Long.MAX_VALUE;
        return order -> {
            try {
                long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .parse(order.getCreatetime()).getTime() / 1000;
                return created >= start && created <= stop;
            } catch (ParseException e) {
                return start == Long.MIN_VALUE && stop == Long.MAX_VALUE;
            }
        };
    }

    private static Predicate<Order> same(String wanted, java.util.function.Function<Order, String> field) {
        return order -> wanted.isEmpty() || wanted.equals(field.apply(order));
    }

    private static void set(Map<String, String> query, String name, java.util.function.Consumer<String> setter) {
        if (!value(query, name).isEmpty()) {
            setter.accept(value(query, name));
        }
    }

    private static String value(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null ? "" : value.trim();
    }

    private boolean isOf(int record, int company) {
        Integer owner = store.owners.get(record);
        return owner != null && owner == company;
    }

    /** The number in the text, or -1. */
    private static int number(String text) {
        return text != null && text.trim().matches("\\d{1,9}") ? Integer.parseInt(text.trim()) : -1;
    }

    private static int pieces(List<Order> orders) {
        int sum = 0;
        for (Order order : orders) {
            sum += order.getGoodsnum();
        }
        return sum;
    }
}
