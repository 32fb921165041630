// Stand-in for the Gprinter SDK (not served): result codes of the print service and the names of its broadcasts.
package com.gprinter.command;

/**
 * Result codes that the print service returns (as ordinals) and the actions and extras of the
 * broadcasts it sends.
 */
public final class GpCom {

    /** Broadcast sent when a port's connection state changes. */
    public static final String ACTION_CONNECT_STATUS = "action.connect.status";
    /** int extra of ACTION_CONNECT_STATUS: 0 none, 2 connecting, 3 connected. */
    public static final String EXTRA_CONNECT_STATUS = "connect.status";
    /** int extra of ACTION_CONNECT_STATUS: the printer id whose port changed. */
    public static final String EXTRA_PRINTER_ID = "printer.id";

    /** Broadcast that answers a status query. */
    public static final String ACTION_DEVICE_REAL_STATUS = "device.real.status";
    /** int extra of ACTION_DEVICE_REAL_STATUS: the request code the query was given. */
    public static final String EXTRA_PRINTER_REQUEST_CODE = "action.printer.request_code";
    /**
     * int extra of ACTION_DEVICE_REAL_STATUS: 0 when the printer is ready, otherwise a set of bits:
     * 0x01 offline, 0x02 out of paper, 0x04 cover open, 0x08 error, 0x10 query timed out.
     */
    public static final String EXTRA_PRINTER_REAL_STATUS = "action.printer.real.status";

    /**
     * Outcome of a service call. SUCCESS must stay first: callers read an untouched result of 0
     * as SUCCESS.
     */
    public enum ERROR_CODE {
        SUCCESS,
        FAILED,
        INVALID_DEVICE_PARAMETERS,
        DEVICE_ALREADY_OPEN,
        PORT_IS_NOT_OPEN
    }

    private GpCom() {
    }

    /**
     * Text to show or log for a result code.
     */
    public static String getErrorText(ERROR_CODE code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case FAILED:
                return "打印失败";
            case INVALID_DEVICE_PARAMETERS:
                return "端口参数错误";
            case DEVICE_ALREADY_OPEN:
                return "打印机端口已打开";
            case PORT_IS_NOT_OPEN:
                return "打印机端口未打开";
            default:
                return "未知错误";
        }
    }
}
