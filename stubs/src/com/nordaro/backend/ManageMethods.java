// Stand-in for the app's server (not served): the Api methods of employees, cars, lines, discharge points, operation log.
package com.nordaro.backend;

import com.nordaro.protobuf.CarListProbuf.CarList;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.LineListProbuf.LineList;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog.LogItem;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Api methods of a company's employees (accounts whose bossid is the company), cars,
 * lines and discharge points (charges), and the log of what was done to its orders. Methods with
 * a token act for the token's company; the list methods that the app sends a logistics_id take
 * the company of that account. Lists come in pages of {@link #PAGE_SIZE}.
 */
final class ManageMethods {

    static final int PAGE_SIZE = 10;
    static final String EXPIRED = "登录已失效,请重新登录";
    /** Order status of an order that is on its car (see util/OrderStatusFormatter). */
    static final String LOADED = "5";
    /** Order status of an order that waits to be loaded at its discharge point's line. */
    static final String TO_LOAD = "4";

    private final BackendStore store;

    private ManageMethods(BackendStore store) {
        this.store = store;
    }

    static void register(BackendStore store) {
        ManageMethods m = new ManageMethods(store);
        store.register("getEmployees", (q, body) -> m.getEmployees(q.get("token"), q.get("filter")));
        store.register("createEmployee", (q, body) -> m.saveEmployee(q.get("token"), null, q.get("phone"),
                q.get("password"), q.get("nickname"), q.get("manager")));
        store.register("modifyEmployee", (q, body) -> m.saveEmployee(q.get("token"), q.get("id"), q.get("phone"),
                q.get("password"), q.get("nickname"), q.get("manager")));
        store.register("dropEmployee", (q, body) -> m.dropEmployee(q.get("token"), q.get("phone")));
        store.register("getCars", (q, body) -> m.getCars(q.get("token"), q.get("page")));
        store.register("createCar", (q, body) -> m.saveCar(q.get("token"), null, q.get("license"),
                q.get("manager_id")));
        store.register("modifyCar", (q, body) -> m.saveCar(q.get("token"), q.get("id"), q.get("license"),
                q.get("manager_id")));
        store.register("dropCar", (q, body) -> m.dropCar(q.get("token"), q.get("id")));
        store.register("getMyCar", (q, body) -> m.getMyCar(q.get("manager_id")));
        store.register("getLines", (q, body) -> m.getLines(q.get("logistics_id"), q.get("showAll"), q.get("page")));
        store.register("getLinesByChargeId", (q, body) -> m.getLinesByChargeId(q.get("charge_id")));
        store.register("createLine", (q, body) -> m.saveLine(q.get("token"), null, q.get("startpoint"),
                q.get("endpoint"), q.get("waypoints")));
        store.register("modifyLine", (q, body) -> m.saveLine(q.get("token"), q.get("id"), q.get("startpoint"),
                q.get("endpoint"), q.get("waypoints")));
        store.register("dropLine", (q, body) -> m.dropLine(q.get("token"), q.get("id")));
        store.register("getWayPoints", (q, body) -> m.getWayPoints(q.get("logistics_id")));
        store.register("getCharges", (q, body) -> m.getCharges(q));
        store.register("getOutCharges", (q, body) -> m.getOutCharges(q.get("logistics_id"), q.get("lines_id")));
        store.register("createCharge", (q, body) -> m.saveCharge(q.get("token"), null, q));
        store.register("modifyCharge", (q, body) -> m.saveCharge(q.get("token"), q.get("id"), q));
        store.register("dropCharge", (q, body) -> m.dropCharge(q.get("token"), q.get("id")));
        store.register("getOperationLogs", (q, body) -> m.getOperationLogs(q.get("token"), q.get("fromtime"),
                q.get("endtime"), q.get("filter"), q.get("page")));
    }

    // ---- employees ----------------------------------------------------------------------------

    /** The company's employees (not the boss); filter "driver" or "manager" keeps one role. */
    private Response getEmployees(String token, String filter) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        LogisticsList.Builder list = LogisticsList.newBuilder();
        for (Logistics account : store.accounts.values()) {
            boolean role = "driver".equals(filter) ? "0".equals(account.getManager())
                    : !"manager".equals(filter) || "1".equals(account.getManager());
            if (role && account.getId() != company && BackendStore.companyOf(account) == company) {
                list.addList(account.toBuilder().clearToken());
            }
        }
        return BackendStore.ok("", list.build());
    }

    /**
     * Adds an employee (id null) or changes one; an employee is an account that signs in with its
     * phone and password. An empty password on a change keeps the old one.
     */
    private Response saveEmployee(String token, String id, String phone, String password, String nickname,
                                  String manager) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Logistics old = null;
        if (id != null) {
            old = employee(company, id);
            if (old == null) {
                return BackendStore.refuse("员工不存在");
            }
        }
        if (isBlank(phone) || isBlank(nickname) || old == null && isBlank(password)) {
            return BackendStore.refuse("员工信息不完整");
        }
        for (Logistics account : store.accounts.values()) {
            if (account.getPhone().equals(phone) && (old == null || account.getId() != old.getId())) {
                return BackendStore.refuse("该手机号已注册");
            }
        }
        Logistics boss = store.accounts.get(company);
        Logistics.Builder account = old != null ? old.toBuilder() : Logistics.newBuilder().setId(store.newId())
                .setStatus("1").setBossid(String.valueOf(company))
                .setCompanyname(boss == null ? "" : boss.getCompanyname());
        Logistics saved = account.setPhone(phone).setNickname(nickname).setManager("1".equals(manager) ? "1" : "0")
                .build();
        store.accounts.put(saved.getId(), saved);
        if (!isBlank(password)) {
            store.passwords.put(saved.getId(), password);
        }
        if (old != null) {
            renameManager(saved);
        }
        return BackendStore.ok(old == null ? "添加成功" : "修改成功", saved);
    }

    /** Removes the employee with the phone: the account, its sign-ins; its cars and points pass to the boss. */
    private Response dropEmployee(String token, String phone) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Logistics dropped = null;
        for (Logistics account : store.accounts.values()) {
            if (account.getPhone().equals(phone) && account.getId() != company
                    && BackendStore.companyOf(account) == company) {
                dropped = account;
            }
        }
        if (dropped == null) {
            return BackendStore.refuse("员工不存在");
        }
        store.accounts.remove(dropped.getId());
        store.passwords.remove(dropped.getId());
        int droppedId = dropped.getId();
        store.tokens.values().removeIf(accountId -> accountId == droppedId);
        Logistics boss = store.accounts.get(company);
        for (Car car : new ArrayList<>(store.cars.values())) {
            if (car.getManagerId().equals(String.valueOf(dropped.getId()))) {
                store.cars.put(car.getId(), withManager(car.toBuilder(), boss).build());
            }
        }
        for (Charge charge : new ArrayList<>(store.charges.values())) {
            if (charge.getManagerId().equals(String.valueOf(dropped.getId()))) {
                store.charges.put(charge.getId(), withManager(charge.toBuilder(), boss).build());
            }
        }
        return BackendStore.ok("删除成功", dropped);
    }

    /** The company's employee with the id (not the boss), or null. */
    private Logistics employee(int company, String id) {
        Logistics account = store.accounts.get(parseInt(id, -1));
        return account == null || account.getId() == company || BackendStore.companyOf(account) != company
                ? null : account;
    }

    /** Copies an employee's new name and phone onto the cars and points it manages. */
    private void renameManager(Logistics manager) {
        String id = String.valueOf(manager.getId());
        for (Car car : new ArrayList<>(store.cars.values())) {
            if (car.getManagerId().equals(id)) {
                store.cars.put(car.getId(), withManager(car.toBuilder(), manager).build());
            }
        }
        for (Charge charge : new ArrayList<>(store.charges.values())) {
            if (charge.getManagerId().equals(id)) {
                store.charges.put(charge.getId(), withManager(charge.toBuilder(), manager).build());
            }
        }
    }

    /**
     * The account that manages a car or point: manager_id names one of the company's accounts;
     * empty (the boss picked on the employee screen) is the boss. Null for another company's.
     */
    private Logistics managerOf(int company, String managerId) {
        if (isBlank(managerId)) {
            return store.accounts.get(company);
        }
        Logistics account = store.accounts.get(parseInt(managerId, -1));
        return account == null || BackendStore.companyOf(account) != company ? null : account;
    }

    private static Car.Builder withManager(Car.Builder car, Logistics manager) {
        return manager == null ? car.clearManagerId().clearManagerName()
                : car.setManagerId(String.valueOf(manager.getId())).setManagerName(manager.getNickname());
    }

    private static Charge.Builder withManager(Charge.Builder charge, Logistics manager) {
        return manager == null ? charge.clearManagerId().clearManagerName().clearManagerPhone()
                : charge.setManagerId(String.valueOf(manager.getId())).setManagerName(manager.getNickname())
                .setManagerPhone(manager.getPhone());
    }

    // ---- cars ---------------------------------------------------------------------------------

    private Response getCars(String token, String page) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        List<Car> cars = owned(store.cars, BackendStore.companyOf(caller));
        int from = pageStart(page);
        return BackendStore.ok("", CarList.newBuilder().addAllList(page(cars, from))
                .setHaveMore(from + PAGE_SIZE < cars.size()).build());
    }

    /** Adds a car (id null) or changes one; a license plate is used once in a company. */
    private Response saveCar(String token, String id, String license, String managerId) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Car old = id == null ? null : ownedRecord(store.cars, company, id);
        if (id != null && old == null) {
            return BackendStore.refuse("车辆不存在");
        }
        if (isBlank(license)) {
            return BackendStore.refuse("车牌号不能为空");
        }
        for (Car car : owned(store.cars, company)) {
            if (car.getLicense().equals(license.trim()) && (old == null || car.getId() != old.getId())) {
                return BackendStore.refuse("该车牌号已存在");
            }
        }
        Logistics manager = managerOf(company, managerId);
        if (manager == null) {
            return BackendStore.refuse("负责人不存在");
        }
        Car.Builder car = old != null ? old.toBuilder() : Car.newBuilder().setId(store.newId());
        Car saved = withManager(car.setLicense(license.trim()), manager).build();
        store.cars.put(saved.getId(), saved);
        store.owners.put(saved.getId(), company);
        return BackendStore.ok(old == null ? "添加成功" : "修改成功", saved);
    }

    /** Deletes a car that carries no loaded order. */
    private Response dropCar(String token, String id) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        Car car = ownedRecord(store.cars, BackendStore.companyOf(caller), id);
        if (car == null) {
            return BackendStore.refuse("车辆不存在");
        }
        for (Order order : store.orders.values()) {
            if (LOADED.equals(order.getOrderstatus()) && order.getCarId().equals(String.valueOf(car.getId()))) {
                return BackendStore.refuse("车上还有订单,不能删除");
            }
        }
        store.cars.remove(car.getId());
        store.owners.remove(car.getId());
        return BackendStore.ok("删除成功", car);
    }

    /**
     * The loaded orders (and their items) on the cars of the account manager_id: all the company's
     * for a manager ("1", as the boss), else the cars it manages; in total and one item per car.
     * The same cars as getHaveLoadOrderByWayPoint lists without a car (CarLoadMethods).
     */
    private Response getMyCar(String managerId) {
        Logistics account = store.accounts.get(parseInt(managerId, -1));
        if (account == null) {
            return BackendStore.refuse("用户不存在");
        }
        int company = BackendStore.companyOf(account);
        OrderStatisticsList.Builder statistics = OrderStatisticsList.newBuilder();
        int orderCount = 0;
        int itemCount = 0;
        for (Car car : owned(store.cars, company)) {
            if (!"1".equals(account.getManager()) && !car.getManagerId().equals(String.valueOf(account.getId()))) {
                continue;
            }
            int orders = 0;
            int items = 0;
            for (Order order : store.orders.values()) {
                if (LOADED.equals(order.getOrderstatus()) && order.getCarId().equals(String.valueOf(car.getId()))) {
                    orders++;
                    items += order.getGoodsnum();
                }
            }
            statistics.addItems(StatisticsItem.newBuilder().setId(String.valueOf(car.getId()))
                    .setVehicleid(String.valueOf(car.getId())).setName(car.getLicense())
                    .setCount(orders).setNumber(items)
                    .setOrderNum(String.valueOf(orders)).setItemNum(String.valueOf(items)));
            orderCount += orders;
            itemCount += items;
        }
        return BackendStore.ok("", statistics.setOrderCount(orderCount).setItemCount(itemCount).build());
    }

    // ---- lines --------------------------------------------------------------------------------

    /** The lines of logistics_id's company; showAll "1" gives all at once, else a page. */
    private Response getLines(String logisticsId, String showAll, String page) {
        Logistics account = store.accounts.get(parseInt(logisticsId, -1));
        if (account == null) {
            return BackendStore.refuse("用户不存在");
        }
        List<Line> lines = owned(store.lines, BackendStore.companyOf(account));
        if ("1".equals(showAll)) {
            return BackendStore.ok("", LineList.newBuilder().addAllList(lines).build());
        }
        int from = pageStart(page);
        return BackendStore.ok("", LineList.newBuilder().addAllList(page(lines, from))
                .setHaveMore(from + PAGE_SIZE < lines.size()).build());
    }

    /**
     * The lines bound to the charge. The allocation screens' line pickers name no charge
     * (charge_id "") and send no token: they get the lines of the company whose account made the
     * latest request with a token (BackendStore.lastCompany).
     */
    private Response getLinesByChargeId(String chargeId) {
        LineList.Builder list = LineList.newBuilder();
        if (isBlank(chargeId)) {
            return BackendStore.ok("", list.addAllList(owned(store.lines, store.lastCompany)).build());
        }
        Charge charge = store.charges.get(parseInt(chargeId, -1));
        if (charge == null) {
            return BackendStore.refuse("收卸货点不存在");
        }
        for (String lineId : ids(charge.getLines())) {
            Line line = store.lines.get(parseInt(lineId, -1));
            if (line != null) {
                list.addList(line);
            }
        }
        return BackendStore.ok("", list.build());
    }

    /** Adds a line (id null) or changes one; way points are a comma-separated list. */
    private Response saveLine(String token, String id, String startPoint, String endPoint, String wayPoints) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Line old = id == null ? null : ownedRecord(store.lines, company, id);
        if (id != null && old == null) {
            return BackendStore.refuse("线路不存在");
        }
        if (isBlank(startPoint) || isBlank(endPoint)) {
            return BackendStore.refuse("起点和终点不能为空");
        }
        Line.Builder line = old != null ? old.toBuilder() : Line.newBuilder().setId(store.newId());
        Line saved = line.setStartpoint(startPoint.trim()).setEndpoint(endPoint.trim())
                .setWaypoints(String.join(",", points(wayPoints))).build();
        store.lines.put(saved.getId(), saved);
        store.owners.put(saved.getId(), company);
        return BackendStore.ok(old == null ? "添加成功" : "修改成功", saved);
    }

    /** Deletes a line and unbinds it from the company's points. */
    private Response dropLine(String token, String id) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Line line = ownedRecord(store.lines, company, id);
        if (line == null) {
            return BackendStore.refuse("线路不存在");
        }
        store.lines.remove(line.getId());
        store.owners.remove(line.getId());
        for (Charge charge : owned(store.charges, company)) {
            List<String> bound = ids(charge.getLines());
            if (bound.remove(String.valueOf(line.getId()))) {
                store.charges.put(charge.getId(), charge.toBuilder().setLines(String.join(",", bound)).build());
            }
        }
        return BackendStore.ok("删除成功", line);
    }

    /** Every place on the company's lines, start, way points and end, once each, in the message. */
    private Response getWayPoints(String logisticsId) {
        Logistics account = store.accounts.get(parseInt(logisticsId, -1));
        if (account == null) {
            return BackendStore.refuse("用户不存在");
        }
        List<Line> lines = owned(store.lines, BackendStore.companyOf(account));
        Set<String> places = new LinkedHashSet<>();
        for (Line line : lines) {
            places.add(line.getStartpoint());
            places.addAll(points(line.getWaypoints()));
            places.add(line.getEndpoint());
        }
        return BackendStore.ok(String.join(",", places), LineList.newBuilder().addAllList(lines).build());
    }

    // ---- discharge points (charges) -----------------------------------------------------------

    /**
     * The points of logistics_id's company: isCharge and isWork "0"/"1" keep the points whose
     * receiving / working flag is that ("2" or empty: any), manager_id those it manages; showAll
     * "1" gives all at once, else a page.
     */
    private Response getCharges(Map<String, String> query) {
        Logistics account = store.accounts.get(parseInt(query.get("logistics_id"), -1));
        if (account == null) {
            return BackendStore.refuse("用户不存在");
        }
        List<Charge> charges = new ArrayList<>();
        for (Charge charge : owned(store.charges, BackendStore.companyOf(account))) {
            if (flagMatches(query.get("isCharge"), charge.getCharge())
                    && flagMatches(query.get("isWork"), charge.getWork())
                    && (isBlank(query.get("manager_id")) || query.get("manager_id").equals(charge.getManagerId()))) {
                charges.add(charge);
            }
        }
        if ("1".equals(query.get("showAll"))) {
            return BackendStore.ok("", ChargeList.newBuilder().addAllList(charges).build());
        }
        int from = pageStart(query.get("page"));
        return BackendStore.ok("", ChargeList.newBuilder().addAllList(page(charges, from))
                .setHaveMore(from + PAGE_SIZE < charges.size()).build());
    }

    /** The working discharge points of the company on the line (any line when lines_id is empty). */
    private Response getOutCharges(String logisticsId, String linesId) {
        Logistics account = store.accounts.get(parseInt(logisticsId, -1));
        if (account == null) {
            return BackendStore.refuse("用户不存在");
        }
        ChargeList.Builder list = ChargeList.newBuilder();
        for (Charge charge : owned(store.charges, BackendStore.companyOf(account))) {
            if ("1".equals(charge.getDischarge()) && "1".equals(charge.getWork())
                    && (isBlank(linesId) || ids(charge.getLines()).contains(linesId))) {
                list.addList(charge);
            }
        }
        return BackendStore.ok("", list.build());
    }

    /** Adds a point (id null) or changes one, from the query's fields; lines must be the company's. */
    private Response saveCharge(String token, String id, Map<String, String> query) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        Charge old = id == null ? null : ownedRecord(store.charges, company, id);
        if (id != null && old == null) {
            return BackendStore.refuse("收卸货点不存在");
        }
        if (isBlank(query.get("name"))) {
            return BackendStore.refuse("名称不能为空");
        }
        Logistics manager = managerOf(company, query.get("manager_id"));
        if (manager == null) {
            return BackendStore.refuse("负责人不存在");
        }
        List<String> lines = ids(query.get("lines"));
        for (String lineId : lines) {
            if (ownedRecord(store.lines, company, lineId) == null) {
                return BackendStore.refuse("线路不存在");
            }
        }
        Charge.Builder charge = old != null ? old.toBuilder() : Charge.newBuilder().setId(store.newId());
        Charge saved = withManager(charge, manager).setName(query.get("name").trim())
                .setTel(text(query.get("tel"))).setCharge("1".equals(query.get("charge")) ? "1" : "0")
                .setDischarge("1".equals(query.get("discharge")) ? "1" : "0")
                .setWork("1".equals(query.get("work")) ? "1" : "0")
                .setLbsx(text(query.get("lbsx"))).setLbsy(text(query.get("lbsy")))
                .setAddress(text(query.get("address"))).setWaypoint(text(query.get("waypoint")))
                .setPlacard(text(query.get("placard"))).setLines(String.join(",", lines)).build();
        store.charges.put(saved.getId(), saved);
        store.owners.put(saved.getId(), company);
        return BackendStore.ok(old == null ? "添加成功" : "修改成功", saved);
    }

    /** Deletes a point that no order still waits to be unloaded at. */
    private Response dropCharge(String token, String id) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        Charge charge = ownedRecord(store.charges, BackendStore.companyOf(caller), id);
        if (charge == null) {
            return BackendStore.refuse("收卸货点不存在");
        }
        for (Order order : store.orders.values()) {
            if ((TO_LOAD.equals(order.getOrderstatus()) || LOADED.equals(order.getOrderstatus()))
                    && order.getDischargeId().equals(String.valueOf(charge.getId()))) {
                return BackendStore.refuse("还有订单要在此卸货,不能删除");
            }
        }
        store.charges.remove(charge.getId());
        store.owners.remove(charge.getId());
        return BackendStore.ok("删除成功", charge);
    }

    // ---- operation log ------------------------------------------------------------------------

    /**
     * One card per order of the company with what was done to it between fromtime and endtime
     * (epoch seconds), the latest first; filter narrows to orders whose number, receiver or goods
     * contain it.
     */
    private Response getOperationLogs(String token, String fromTime, String endTime, String filter, String page) {
        Logistics caller = store.accountOf(token);
        if (caller == null) {
            return BackendStore.refuse(EXPIRED);
        }
        int company = BackendStore.companyOf(caller);
        long from = parseLong(fromTime, Long.MIN_VALUE);
        long end = parseLong(endTime, Long.MAX_VALUE);
        List<OperationLog> cards = new ArrayList<>();
        List<long[]> latest = new ArrayList<>();
        for (Map.Entry<Integer, List<LogItem>> entry : store.operationLogs.entrySet()) {
            Order order = store.orders.get(entry.getKey());
            Integer owner = store.owners.get(entry.getKey());
            if (order == null || owner == null || owner != company || !isBlank(filter)
                    && !order.getOrdernum().contains(filter.trim()) && !order.getReceiverName().contains(filter.trim())
                    && !order.getGoodsname().contains(filter.trim())) {
                continue;
            }
            OperationLog.Builder card = OperationLog.newBuilder().setOrderNum(order.getOrdernum())
                    .setOrderReceiverName(order.getReceiverName()).setOrderGoodsName(order.getGoodsname())
                    .setOrderReceiverAddress(order.getReceiverAddress()).setOrderCreatetime(order.getCreatetime());
            long last = Long.MIN_VALUE;
            for (LogItem item : entry.getValue()) {
                long time = seconds(item.getUpdatetime());
                if (time >= from && time <= end) {
                    card.addList(item);
                    last = Math.max(last, time);
                }
            }
            if (card.getListCount() > 0) {
                // Latest first; orders last touched in the same second, the newer order first.
                int at = 0;
                while (at < latest.size() && (latest.get(at)[0] > last
                        || latest.get(at)[0] == last && latest.get(at)[1] > order.getId())) {
                    at++;
                }
                cards.add(at, card.build());
                latest.add(at, new long[]{last, order.getId()});
            }
        }
        int start = pageStart(page);
        return BackendStore.ok("", OperationLogList.newBuilder().addAllList(page(cards, start))
                .setHaveMore(start + PAGE_SIZE < cards.size()).build());
    }

    /** The epoch seconds of a log item's time ("yyyy-MM-dd HH:mm:ss", as BackendStore.log writes it). */
    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The records of the map that belong to the company, in the order they were added. */
    private <T> List<T> owned(Map<Integer, T> records, int company) {
        List<T> list = new ArrayList<>();
        for (Map.Entry<Integer, T> entry : records.entrySet()) {
            Integer owner = store.owners.get(entry.getKey());
            if (owner != null && owner == company) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /** The company's record with the id, or null. */
    private <T> T ownedRecord(Map<Integer, T> records, int company, String id) {
        int key = parseInt(id, -1);
        Integer owner = store.owners.get(key);
        return owner == null || owner != company ? null : records.get(key);
    }

    /** The index of the first record on the page (1-based; anything else is page 1). */
    private static int pageStart(String page) {
        return (Math.max(parseInt(page, 1), 1) - 1) * PAGE_SIZE;
    }

    private static <T> List<T> page(List<T> all, int from) {
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The non-empty, trimmed entries of a comma-separated list, each once. */
    private static List<String> points(String list) {
        return new ArrayList<>(new LinkedHashSet<>(ids(list)));
    }

    /** The non-empty, trimmed entries of a comma-separated list. */
    private static List<String> ids(String list) {
        List<String> entries = new ArrayList<>();
        if (list != null) {
            for (String entry : list.split(",")) {
                if (!entry.trim().isEmpty()) {
                    entries.add(entry.trim());
                }
            }
        }
        return entries;
    }

    /** Whether a record's "0"/"1" flag passes a filter of "0" or "1" (any other filter passes all). */
    private static boolean flagMatches(String filter, String flag) {
        return !"0".equals(filter) && !"1".equals(filter) || filter.equals(flag);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String text(String text) {
        return text == null ? "" : text;
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static long parseLong(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
