// Stand-in for the app's server (not served): the Api methods of finance and remittance.
package com.nordaro.backend;

import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.DaiquerenxianjinInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.OutLoadInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.XianjinInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.YunfeiInfo;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.RemittanceListProbuf.RemittanceList;
import com.nordaro.protobuf.RemittanceListProbuf.RemittanceList.Remittance;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Api methods of finance and remittance: the money of the company's orders over a
 * period (getFinanceInfo), the delivered orders whose goods payment waits to be paid to the
 * seller (getLogisticsOrders with the filter "stayRemit"), the pay requests made for them
 * (createRemittance) and the requests being paid or paid (getRemittance).
 *
 * <p>Amounts are decimal text. An order's freight ("shipment") is paid by the seller in cash
 * (paytype "0", 现付), by the buyer on delivery ("1", 到付) or taken from the goods payment ("2",
 * 扣付); the freight of a return ("returnshipment", when returnstatus is not "0") is paid by the
 * buyer (returntype "0") or by the seller. Taken orders are those past the order library (not new,
 * rejected or unconfirmed), delivered orders are "7" and "8", and "10" (已提未接) orders were picked
 * up but their money is not settled yet. The remittance status of an order is "0" while its goods
 * payment is not due, "1" once due (待打款), "2" while a pay request for it is being paid (准备打款)
 * and "3" once paid (已打款); what a seller gets is worked out as UnPlayMoneyActivity does.
 */
final class MoneyMethods {

    /** Records in one page of a list. */
    static final int PAGE_SIZE = 10;

    private static final String SIGNED_OUT = "登录已失效,请重新登录";
    private static final List<String> TAKEN = Arrays.asList("3", "4", "5", "6", "7", "8", "10");
    private static final List<String> DELIVERED = Arrays.asList("7", "8");

    /** One pay request: orders of one seller, and when it was made. */
    private static final class PayRequest {
        final List<Integer> orderIds;
        final String time;

        PayRequest(List<Integer> orderIds, String time) {
            this.orderIds = orderIds;
            this.time = time;
        }
    }

    private final BackendStore store;
    /** Pay requests, oldest first; the seed's orders in status "2" or "3" make one per seller. */
    private final List<PayRequest> requests = new ArrayList<>();

    private MoneyMethods(BackendStore store) {
        this.store = store;
        Map<String, List<Order>> seeded = new LinkedHashMap<>();
        for (Order order : store.orders.values()) {
            String status = order.getRemittancestatus();
            if (status.equals("2") || status.equals("3")) {
                seeded.computeIfAbsent(status + "/" + order.getSellerPhone(), key -> new ArrayList<>()).add(order);
            }
        }
        for (List<Order> orders : seeded.values()) {
            List<Integer> ids = new ArrayList<>();
            String time = "";
            for (Order order : orders) {
                ids.add(order.getId());
                time = order.getCreatetime().compareTo(time) > 0 ? order.getCreatetime() : time;
            }
            requests.add(new PayRequest(ids, time));
        }
    }

    static void register(BackendStore store) {
        MoneyMethods money = new MoneyMethods(store);
        store.register("getFinanceInfo", (query, body) -> money.getFinanceInfo(query.get("token"),
                query.get("charge_id"), query.get("lines_id"), query.get("fromtime"), query.get("endtime")));
        store.register("createRemittance", (query, body) -> money.createRemittance(query.get("token"), query.get("ids")));
        store.register("getRemittance", (query, body) -> money.getRemittance(query.get("token"), query.get("filter"),
                query.get("charge_id"), query.get("fromtime"), query.get("endtime"), query.get("recieverinfo"),
                query.get("page")));
        // The stay-remit tab lists its orders through the order list method: those calls are answered here.
        BackendStore.Method orders = store.method("getLogisticsOrders");
        store.register("getLogisticsOrders", (query, body) -> "stayRemit".equals(query.get("filter"))
                ? money.getStayRemitOrders(query.get("token"), query.get("charge_id"), query.get("fromtime"),
                query.get("endtime"), query.get("recieverinfo"), query.get("page"))
                : orders == null ? BackendStore.refuse("未知的接口: getLogisticsOrders") : orders.answer(query, body));
    }

    /**
     * The money of the caller's company's orders of the charge and line (either may be empty: all)
     * created in the period: cash in hand, all freight, the money collected at discharge points,
     * the cash of picked-up orders that is not settled yet (all, and at discharge points), the fees
     * of delivered orders, and what the sellers are due, are being paid and were paid.
     */
    private Response getFinanceInfo(String token, String chargeId, String linesId, String fromTime, String endTime) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        Sums cash = new Sums();
        Sums freight = new Sums();
        Sums discharged = new Sums();
        Sums unsettled = new Sums();
        Sums dischargedUnsettled = new Sums();
        BigDecimal expenses = BigDecimal.ZERO;
        BigDecimal[] pay = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Order order : store.orders.values()) {
            if (!isOf(order, account) || !inCharge(order, chargeId) || !inPeriod(order, fromTime, endTime)
                    || !empty(linesId) && !order.getLinesId().equals(linesId)) {
                continue;
            }
            String status = order.getOrderstatus();
            boolean atDischarge = !order.getDischargeId().isEmpty();
            if (TAKEN.contains(status)) {
                freight.addFreight(order);
                cash.add("xianfu", order.getPaytype().equals("0") ? amount(order.getShipment()) : BigDecimal.ZERO);
            }
            if (DELIVERED.contains(status)) {
                cash.addCollected(order);
                if (atDischarge) {
                    discharged.addCollected(order);
                }
                expenses = expenses.add(amount(order.getExpenses()));
            } else if (status.equals("10")) {
                unsettled.addCollected(order);
                if (atDischarge) {
                    dischargedUnsettled.addCollected(order);
                }
            }
            int remittance = Arrays.asList("1", "2", "3").indexOf(order.getRemittancestatus());
            if (remittance >= 0) {
                pay[remittance] = pay[remittance].add(sellerAmount(order));
            }
        }
        return BackendStore.ok("", FinanceInfo.newBuilder()
                .setXianjinliu(XianjinInfo.newBuilder().setSum(cash.total()).setDaofuyunfei(cash.get("daofu"))
                        .setXianfuyunfei(cash.get("xianfu")).setRtuihuoyunfei(cash.get("rtuihuo"))
                        .setStuihuoxianfuyunfei(cash.get("stuihuoxianfu")).setFinalreceivables(cash.get("final")))
                .setShipment(YunfeiInfo.newBuilder().setSum(freight.total()).setDaofuyunfei(freight.get("daofu"))
                        .setXianfuyunfei(freight.get("xianfu")).setKoufuyunfei(freight.get("koufu"))
                        .setRtuihuoyunfei(freight.get("rtuihuo")).setStuihuoxianfuyunfei(freight.get("stuihuoxianfu"))
                        .setStuihuokoufuyunfei(freight.get("stuihuokoufu")))
                .setOutLoadPrice(OutLoadInfo.newBuilder().setSum(discharged.total("daofu", "rtuihuo", "final"))
                        .setDaofuyunfei(discharged.get("daofu")).setRtuihuoyunfei(discharged.get("rtuihuo"))
                        .setFinalreceivables(discharged.get("final")))
                .setDaiquerenxianjinliu(unconfirmed(unsettled))
                .setXiehuodaiquerenxianjinliu(unconfirmed(dischargedUnsettled))
                .setExpenses(text(expenses))
                .setStayPay(text(pay[0])).setReadyPay(text(pay[1])).setAlreadyPay(text(pay[2]))
                .build());
    }

    private static DaiquerenxianjinInfo unconfirmed(Sums sums) {
        return DaiquerenxianjinInfo.newBuilder().setSum(sums.total("daofu", "rtuihuo", "final"))
                .setDaofuyunfei(sums.get("daofu"))
                .setRtuihuoyunfei(sums.get("rtuihuo")).setFinalreceivables(sums.get("final")).build();
    }

    /**
     * One page of the company's orders of the charge, created in the period, whose goods payment is
     * due to the seller (remittance status "1"), newest first; the keyword narrows them to a
     * receiver's name or phone.
     */
    private Response getStayRemitOrders(String token, String chargeId, String fromTime, String endTime,
                                        String keyword, String page) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        List<Order> found = new ArrayList<>();
        for (Order order : store.orders.values()) {
            if (isOf(order, account) && order.getRemittancestatus().equals("1") && inCharge(order, chargeId)
                    && inPeriod(order, fromTime, endTime)
                    && (empty(keyword) || order.getReceiverName().contains(keyword.trim())
                    || order.getReceiverPhone().contains(keyword.trim()))) {
                found.add(order);
            }
        }
        found.sort((a, b) -> b.getCreatetime().compareTo(a.getCreatetime()));
        int from = (pageNumber(page) - 1) * PAGE_SIZE;
        OrderList.Builder reply = OrderList.newBuilder().setHaveMore(found.size() > from + PAGE_SIZE);
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            reply.addList(found.get(i));
        }
        return BackendStore.ok("", reply.build());
    }

    /**
     * Asks for the goods payment of the orders (comma-separated ids) to be paid to their sellers:
     * one pay request per seller, and the orders' remittance status becomes "2". Every order must
     * be the company's and due ("1"), and together they must come to more than nothing.
     */
    private Response createRemittance(String token, String ids) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        if (empty(ids)) {
            return BackendStore.refuse("请先选择需要打款的订单");
        }
        Map<String, List<Integer>> bySeller = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : ids.split(",")) {
            Order order;
            try {
                order = store.orders.get(Integer.valueOf(id.trim()));
            } catch (NumberFormatException e) {
                order = null;
            }
            if (order == null || !isOf(order, account) || !order.getRemittancestatus().equals("1")) {
                return BackendStore.refuse("订单" + id.trim() + "不能打款");
            }
            bySeller.computeIfAbsent(order.getSellerPhone(), key -> new ArrayList<>()).add(order.getId());
            total = total.add(sellerAmount(order));
        }
        if (total.signum() <= 0) {
            return BackendStore.refuse("应打款金额异常,请检查后重试");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        RemittanceList.Builder reply = RemittanceList.newBuilder();
        for (List<Integer> orderIds : bySeller.values()) {
            for (int id : orderIds) {
                store.orders.put(id, store.orders.get(id).toBuilder().setRemittancestatus("2").build());
            }
            PayRequest request = new PayRequest(orderIds, now);
            requests.add(request);
            reply.addList(remittance(request));
        }
        return BackendStore.ok("申请打款成功", reply.build());
    }

    /**
     * One page of the pay requests of the company's orders of the charge, made in the period, that
     * are being paid ("onPay") or were paid ("alreadyPay"), newest first; the keyword narrows them
     * to a seller's name or phone.
     */
    private Response getRemittance(String token, String filter, String chargeId, String fromTime, String endTime,
                                   String keyword, String page) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse(SIGNED_OUT);
        }
        String status = "onPay".equals(filter) ? "2" : "alreadyPay".equals(filter) ? "3" : null;
        if (status == null) {
            return BackendStore.refuse("未知的打款状态: " + filter);
        }
        List<PayRequest> found = new ArrayList<>();
        for (PayRequest request : requests) {
            List<Order> orders = ordersOf(request);
            if (orders.isEmpty() || !isOf(orders.get(0), account)
                    || !orders.get(0).getRemittancestatus().equals(status)
                    || !inPeriod(request.time, fromTime, endTime)
                    || !empty(keyword) && !orders.get(0).getSellerName().contains(keyword.trim())
                    && !orders.get(0).getSellerPhone().contains(keyword.trim())) {
                continue;
            }
            for (Order order : orders) {
                if (inCharge(order, chargeId)) {
                    found.add(request);
                    break;
                }
            }
        }
        Collections.reverse(found);
        int from = (pageNumber(page) - 1) * PAGE_SIZE;
        RemittanceList.Builder reply = RemittanceList.newBuilder().setHaveMore(found.size() > from + PAGE_SIZE);
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            reply.addList(remittance(found.get(i)));
        }
        return BackendStore.ok("", reply.build());
    }

    private Remittance remittance(PayRequest request) {
        List<Order> orders = ordersOf(request);
        BigDecimal total = BigDecimal.ZERO;
        for (Order order : orders) {
            total = total.add(sellerAmount(order));
        }
        return Remittance.newBuilder().setSellerName(orders.get(0).getSellerName())
                .setSellerPhone(orders.get(0).getSellerPhone()).setTotalprice(total.doubleValue())
                .setUpdatetime(request.time).build();
    }

    /** The request's orders that the store still holds. */
    private List<Order> ordersOf(PayRequest request) {
        List<Order> orders = new ArrayList<>();
        for (int id : request.orderIds) {
            Order order = store.orders.get(id);
            if (order != null) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * What the seller gets for the order: the goods payment received less the fee, less the
     * freight when it is taken from the payment (paytype not "0", fromtype "1"), less the return
     * freight the seller pays (returntype "1"); never below nothing.
     */
    static BigDecimal sellerAmount(Order order) {
        BigDecimal amount = amount(order.getFinalreceivables()).subtract(amount(order.getExpenses()));
        if (!order.getPaytype().equals("0") && order.getFromtype().equals("1")) {
            amount = amount.subtract(amount(order.getFromshipment()));
        }
        if (!order.getReturnstatus().equals("0") && !order.getReturnstatus().isEmpty()
                && order.getReturntype().equals("1")) {
            amount = amount.subtract(amount(order.getReturnshipment()));
        }
        return amount.signum() < 0 ? BigDecimal.ZERO : amount;
    }

    /** Named amounts added up, e.g. "daofu" (buyer-paid freight) and "final" (goods payment received). */
    private static final class Sums {
        private final Map<String, BigDecimal> sums = new LinkedHashMap<>();

        void add(String name, BigDecimal amount) {
            sums.merge(name, amount, BigDecimal::add);
        }

        String get(String name) {
            return text(sums.getOrDefault(name, BigDecimal.ZERO));
        }

        /** The sum of the named amounts (none named: of all), as the rows under a total show them. */
        String total(String... names) {
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> amount : sums.entrySet()) {
                if (names.length == 0 || Arrays.asList(names).contains(amount.getKey())) {
                    total = total.add(amount.getValue());
                }
            }
            return text(total);
        }

        /** The order's freight by who pays it, and its return freight by who pays that. */
        void addFreight(Order order) {
            String type = order.getPaytype();
            add(type.equals("0") ? "xianfu" : type.equals("1") ? "daofu" : "koufu", amount(order.getShipment()));
            if (!order.getReturnstatus().equals("0") && !order.getReturnstatus().isEmpty()) {
                add(order.getReturntype().equals("0") ? "rtuihuo" : type.equals("2") ? "stuihuokoufu" : "stuihuoxianfu",
                        amount(order.getReturnshipment()));
            }
        }

        /**
         * The money taken when the goods are handed over: the buyer-paid freight, the goods
         * payment received and the return freight paid in cash.
         */
        void addCollected(Order order) {
            add("daofu", order.getPaytype().equals("1") ? amount(order.getShipment()) : BigDecimal.ZERO);
            add("final", amount(order.getFinalreceivables()));
            if (!order.getReturnstatus().equals("0") && !order.getReturnstatus().isEmpty()) {
                if (order.getReturntype().equals("0")) {
                    add("rtuihuo", amount(order.getReturnshipment()));
                } else if (!order.getPaytype().equals("2")) {
                    add("stuihuoxianfu", amount(order.getReturnshipment()));
                }
            }
        }
    }

    private boolean isOf(Order order, Logistics account) {
        Integer owner = store.owners.get(order.getId());
        return owner != null && owner == BackendStore.companyOf(account);
    }

    /** Whether the order was taken in or is discharged at the charge (an empty id: any). */
    private boolean inCharge(Order order, String chargeId) {
        return empty(chargeId) || store.atCharge(order, chargeId);
    }

    private static boolean inPeriod(Order order, String fromTime, String endTime) {
        return inPeriod(order.getCreatetime(), fromTime, endTime);
    }

    /** Whether the time ("yyyy-MM-dd HH:mm:ss") lies between the bounds (Unix seconds; empty: open). */
    private static boolean inPeriod(String time, String fromTime, String endTime) {
        long seconds;
        try {
            seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return empty(fromTime) && empty(endTime);
        }
        try {
            return (empty(fromTime) || seconds >= Long.parseLong(fromTime.trim()))
                    && (empty(endTime) || seconds <= Long.parseLong(endTime.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static BigDecimal amount(String text) {
        try {
            return empty(text) ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static int pageNumber(String page) {
        try {
            return Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
