package com.nordaro.fswl.util;

/**
 * Display text for the order's status and type codes (all sent as strings). The codes follow the
 * screens that handle them: order status "1" new (NewOrdersDetail), "3" to allocate (DaiFenPei),
 * "4" to load (KeRuChe), "5" loaded (YiRuChe), "6" and "10" unloaded (YiXieChe; "10" has been
 * put into "picked up, not settled"), "9" awaiting confirmation (UnconfirmedOrderDetail), "7" and
 * "8" delivered states that carry a received amount; pay type "0" seller pays cash, "1" buyer
 * pays, "2" seller pays; return freight type "0" buyer pays, anything else seller pays. An
 * unknown code gives "未知".
 */
public class OrderStatusFormatter {

    private static final String UNKNOWN = "未知";

    private OrderStatusFormatter() {
    }

    public static String formatOrderStatus(String status) {
        if (status == null) {
            return UNKNOWN;
        }
        switch (status) {
            case "1":
                return "新订单";
            case "2":
                return "已拒单";
            case "3":
                return "待分配";
            case "4":
                return "待入车";
            case "5":
                return "已入车";
            case "6":
                return "已卸车";
            case "7":
                return "已交货";
            case "8":
                return "已完成";
            case "9":
                return "待确认";
            case "10":
                return "已提未接";
            default:
                return UNKNOWN;
        }
    }

    /** Same as {@link #formatOrderStatus}. */
    public static String getOrderStatusText(String status) {
        return formatOrderStatus(status);
    }

    /** Same as {@link #formatOrderStatus}. */
    public static String orderStatusText(String status) {
        return formatOrderStatus(status);
    }

    /** Same as {@link #formatOrderStatus}. */
    public static String formatStatus(String status) {
        return formatOrderStatus(status);
    }

    /**
     * Freight pay type of the order ("paytype").
     */
    public static String formatPayType(String payType) {
        if ("0".equals(payType)) {
            return "卖家(现)付";
        } else if ("1".equals(payType)) {
            return "买家付";
        } else if ("2".equals(payType)) {
            return "卖家付";
        }
        return UNKNOWN;
    }

    /** Same as {@link #formatPayType}. */
    public static String getPayTypeText(String payType) {
        return formatPayType(payType);
    }

    /** Same as {@link #formatPayType}. */
    public static String payTypeText(String payType) {
        return formatPayType(payType);
    }

    /**
     * Remittance (settlement) status; "0" means no remittance was applied for. The three states
     * match the remittance screen's tabs.
     */
    public static String formatRemittanceStatus(String status) {
        if ("0".equals(status)) {
            return "未打款";
        } else if ("1".equals(status)) {
            return "待打款";
        } else if ("2".equals(status)) {
            return "打款中";
        } else if ("3".equals(status)) {
            return "已打款";
        }
        return UNKNOWN;
    }

    /** Same as {@link #formatRemittanceStatus}. */
    public static String getRemittanceStatusText(String status) {
        return formatRemittanceStatus(status);
    }

    /** Same as {@link #formatRemittanceStatus}. */
    public static String remittanceStatusText(String status) {
        return formatRemittanceStatus(status);
    }

    /**
     * Return status; "0" means no return. "1" and "2" are returns whose goods can still be
     * claimed (full and partial), "3" a return whose goods were claimed.
     */
    public static String formatReturnStatus(String status) {
        if ("0".equals(status)) {
            return "无退货";
        } else if ("1".equals(status)) {
            return "全部退货";
        } else if ("2".equals(status)) {
            return "部分退货";
        } else if ("3".equals(status)) {
            return "退货已领";
        }
        return UNKNOWN;
    }

    /** Same as {@link #formatReturnStatus}. */
    public static String getReturnStatusText(String status) {
        return formatReturnStatus(status);
    }

    /** Same as {@link #formatReturnStatus}. */
    public static String returnStatusText(String status) {
        return formatReturnStatus(status);
    }

    /**
     * Who pays the return freight ("returntype"): "0" the buyer, anything else the seller, as the
     * detail screens show the original freight type.
     */
    public static String formatReturnType(String returnType) {
        return "0".equals(returnType) ? "买家付" : "卖家付";
    }

    /** Same as {@link #formatReturnType}. */
    public static String returnTypeText(String returnType) {
        return formatReturnType(returnType);
    }
}
