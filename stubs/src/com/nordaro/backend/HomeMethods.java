// Stand-in for the app's server (not served): the Api methods of home counts, messages and company search.
package com.nordaro.backend;

import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.MsgListProbuf.MsgList;
import com.nordaro.protobuf.MsgListProbuf.MsgList.Msg;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Api methods of home counts, messages and company search: the company's order totals
 * per charge and line (getAllOrderInfo), the notices of the message tab (getMessages, from the
 * seed's "message." records; one without an owner goes to every company), and the public search
 * of all companies' charges by company name or by route, nearest first (getChargesByLgtName,
 * getChargesByLine).
 */
final class HomeMethods {

    /** Records in one page of a list. */
    static final int PAGE_SIZE = 10;

    private static final String SIGNED_OUT = "登录已失效,请重新登录";

    private final BackendStore store;
    /** The notices by id, from the seed. */
    private final Map<Integer, Msg> messages = new LinkedHashMap<>();

    private HomeMethods(BackendStore store) {
        this.store = store;
        for (int id : store.seedIds("message")) {
            messages.put(id, store.fromSeed("message." + id + ".", Msg.newBuilder()).build());
        }
    }

    static void register(BackendStore store) {
        HomeMethods home = new HomeMethods(store);
        store.register("getAllOrderInfo", (query, body) -> home.getAllOrderInfo(query.get("token")));
        store.register("getMessages", (query, body) -> home.getMessages(query.get("token"), query.get("page")));
        store.register("getChargesByLgtName", (query, body) -> home.getChargesByLgtName(
                query.get("logistics_name"), query.get("lbsx"), query.get("lbsy"), query.get("page")));
        store.register("getChargesByLine", (query, body) -> home.getChargesByLine(query.get("startpoint"),
                query.get("endpoint"), query.get("lbsx"), query.get("lbsy"), query.get("page")));
    }

    /**
     * One group per charge of the caller's company (for a staff member, the charges they manage)
     * with one item per line of the charge: the orders taken in or discharged there, and their
     * pieces. Rejected orders are not counted.
     */
    private Response getAllOrderInfo(String token) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        int company = BackendStore.companyOf(account);
        boolean boss = company == account.getId();
        OrderStatisticsList.Builder reply = OrderStatisticsList.newBuilder();
        int orderCount = 0;
        int itemCount = 0;
        for (Charge charge : store.charges.values()) {
            if (!isOf(charge.getId(), company) || !boss && !charge.getManagerId().equals(account.getId() + "")) {
                continue;
            }
            List<Order> here = new ArrayList<>();
            for (Order order : store.orders.values()) {
                if (isOf(order.getId(), company) && !order.getOrderstatus().equals("2")
                        && store.atCharge(order, charge.getId() + "")) {
                    here.add(order);
                }
            }
            OrderStatistics.Builder group = OrderStatistics.newBuilder().setId(charge.getId() + "")
                    .setName(charge.getName()).setCount(here.size()).setNumber(pieces(here));
            for (Line line : linesOf(charge)) {
                List<Order> onLine = new ArrayList<>();
                for (Order order : here) {
                    if (order.getLinesId().equals(line.getId() + "")) {
                        onLine.add(order);
                    }
                }
                group.addList(StatisticsItem.newBuilder().setId(line.getId() + "")
                        .setName(line.getStartpoint() + "-" + line.getEndpoint())
                        .setCount(onLine.size()).setNumber(pieces(onLine))
                        .setOrderNum(onLine.size() + "").setItemNum(pieces(onLine) + ""));
            }
            reply.addList(group);
            orderCount += here.size();
            itemCount += pieces(here);
        }
        return BackendStore.ok("", reply.setOrderCount(orderCount).setItemCount(itemCount).build());
    }

    /** One page of the notices to the caller's company, newest first. */
    private Response getMessages(String token, String page) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        int company = BackendStore.companyOf(account);
        List<Msg> found = new ArrayList<>();
        for (Map.Entry<Integer, Msg> message : messages.entrySet()) {
            Integer owner = store.owners.get(message.getKey());
            if (owner == null || owner == company) {
                found.add(message.getValue());
            }
        }
        found.sort(Comparator.comparing(Msg::getUpdatetime).reversed());
        int from = (pageNumber(page) - 1) * PAGE_SIZE;
        MsgList.Builder reply = MsgList.newBuilder().setHaveMore(found.size() > from + PAGE_SIZE);
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            reply.addList(found.get(i));
        }
        return BackendStore.ok("", reply.build());
    }

    /** The charges of every company whose name holds the text searched for; no sign-in. */
    private Response getChargesByLgtName(String name, String lbsx, String lbsy, String page) {
        if (name == null || name.trim().isEmpty()) {
            return BackendStore.refuse("请输入物流公司名称");
        }
        List<Charge> found = new ArrayList<>();
        for (Charge charge : store.charges.values()) {
            Logistics company = store.accounts.get(store.owners.get(charge.getId()));
            if (company != null && company.getCompanyname().contains(name.trim())) {
                found.add(charge);
            }
        }
        return chargePage(found, lbsx, lbsy, page);
    }

    /**
     * The charges that run a line from the start to the end (the end may be one of the line's
     * way points); names match when one holds the other, so "杭州" finds "杭州市". No sign-in.
     */
    private Response getChargesByLine(String start, String end, String lbsx, String lbsy, String page) {
        if (start == null || start.trim().isEmpty() || end == null || end.trim().isEmpty()) {
            return BackendStore.refuse("请输入始发地和目的地");
        }
        List<Charge> found = new ArrayList<>();
        for (Charge charge : store.charges.values()) {
            for (Line line : linesOf(charge)) {
                if (samePlace(line.getStartpoint(), start.trim()) && (samePlace(line.getEndpoint(), end.trim())
                        || Arrays.stream(line.getWaypoints().split("[,，]")).anyMatch(p -> samePlace(p, end.trim())))) {
                    found.add(charge);
                    break;
                }
            }
        }
        return chargePage(found, lbsx, lbsy, page);
    }

    /**
     * One page of the charges, nearest to the searcher (lbsx longitude, lbsy latitude) first,
     * each with its company's name, summary and images and its manager's name and phone.
     */
    private Response chargePage(List<Charge> found, String lbsx, String lbsy, String page) {
        found.sort(Comparator.comparingDouble(charge -> distance(charge, lbsx, lbsy)));
        int from = (pageNumber(page) - 1) * PAGE_SIZE;
        ChargeList.Builder reply = ChargeList.newBuilder().setHaveMore(found.size() > from + PAGE_SIZE);
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            Charge charge = found.get(i);
            Charge.Builder shown = charge.toBuilder();
            Logistics company = store.accounts.get(store.owners.get(charge.getId()));
            shown.setCompanyName(company.getCompanyname()).setCompanySummary(company.getSummary())
                    .clearCompanyImgs().addAllCompanyImgs(company.getCompanyimgsList());
            Logistics manager = charge.getManagerId().matches("\\d+")
                    ? store.accounts.get(Integer.parseInt(charge.getManagerId())) : null;
            if (manager != null && charge.getManagerName().isEmpty()) {
                shown.setManagerName(manager.getNickname());
            }
            if (manager != null && charge.getManagerPhone().isEmpty()) {
                shown.setManagerPhone(manager.getPhone());
            }
            reply.addList(shown);
        }
        return BackendStore.ok("", reply.build());
    }

    /** The lines a charge runs: its "lines" field holds their ids, comma-separated. */
    private List<Line> linesOf(Charge charge) {
        List<Line> found = new ArrayList<>();
        for (String id : charge.getLines().split(",")) {
            Line line = id.trim().matches("\\d+") ? store.lines.get(Integer.parseInt(id.trim())) : null;
            if (line != null) {
                found.add(line);
            }
        }
        return found;
    }

    private boolean isOf(int record, int company) {
        Integer owner = store.owners.get(record);
        return owner != null && owner == company;
    }

    private static boolean samePlace(String place, String searched) {
        return !place.isEmpty() && (place.contains(searched) || searched.contains(place));
    }

    private static int pieces(List<Order> orders) {
        int sum = 0;
        for (Order order : orders) {
            sum += order.getGoodsnum();
        }
        return sum;
    }

    /** The page asked for, counted from 1; anything else is the first page. */
    private static int pageNumber(String page) {
        return page != null && page.matches("[1-9]\\d{0,5}") ? Integer.parseInt(page) : 1;
    }

    /**
     * Great-circle distance in km from the searcher to the charge; a charge or a searcher without
     * a position sorts last.
     */
    private static double distance(Charge charge, String lbsx, String lbsy) {
        try {
            double lng1 = Math.toRadians(Double.parseDouble(lbsx));
            double lat1 = Math.toRadians(Double.parseDouble(lbsy));
            double lng2 = Math.toRadians(Double.parseDouble(charge.getLbsx()));
            double lat2 = Math.toRadians(Double.parseDouble(charge.getLbsy()));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
        } catch (NumberFormatException | NullPointerException e) {
            return Double.MAX_VALUE;
        }
    }
}
