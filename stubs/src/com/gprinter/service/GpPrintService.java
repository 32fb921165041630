// Stand-in for the Gprinter SDK (not served): the print service, with no printer device behind it; what is printed can be read back.
package com.gprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpCom.ERROR_CODE;
import com.gprinter.io.PortParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The print service that the app binds with the action "com.gprinter.aidl.GpPrintService". No
 * printer is reached: opening a port with well-formed parameters records it as open and
 * broadcasts the connecting and connected states; status queries answer with the status set
 * through {@link #setPrinterStatus(int)} (offline while the port is closed); each ESC/POS job sent
 * to an open port of a ready printer is kept and returned by {@link #getPrintedJobs()}.
 * The ports, the status and the jobs belong to the process, not to one service instance.
 */
public class GpPrintService extends Service {

    /** Connection state broadcast when a port is closed. */
    private static final int STATE_NONE = 0;
    /** Connection state broadcast while a port opens. */
    private static final int STATE_CONNECTING = 2;
    /** Connection state broadcast once a port is open. */
    private static final int STATE_CONNECTED = 3;

    /** Status bit reported for a printer whose port is not open. */
    private static final int STATUS_OFFLINE = 0x01;

    /** Device name of each open port, by printer id. */
    private static final Map<Integer, String> OPEN_PORTS = new HashMap<Integer, String>();
    private static final List<byte[]> PRINTED_JOBS = new ArrayList<byte[]>();
    private static int printerStatus = 0;

    private final GpService.Stub binder = new PrinterBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Returns a copy of the ESC/POS bytes of every job printed so far, oldest first.
     */
    public static synchronized List<byte[]> getPrintedJobs() {
        List<byte[]> jobs = new ArrayList<byte[]>();
        for (byte[] job : PRINTED_JOBS) {
            jobs.add(job.clone());
        }
        return Collections.unmodifiableList(jobs);
    }

    /**
     * Sets the status an open printer reports: 0 ready, otherwise the bits of
     * {@link GpCom#EXTRA_PRINTER_REAL_STATUS}. A printer that is not ready prints nothing.
     */
    public static synchronized void setPrinterStatus(int status) {
        printerStatus = status;
    }

    /**
     * Closes every port, forgets the printed jobs and makes the printer ready again.
     */
    public static synchronized void reset() {
        OPEN_PORTS.clear();
        PRINTED_JOBS.clear();
        printerStatus = 0;
    }

    private void broadcastConnectStatus(int printerId, int state) {
        Intent intent = new Intent(GpCom.ACTION_CONNECT_STATUS);
        intent.putExtra(GpCom.EXTRA_CONNECT_STATUS, state);
        intent.putExtra(GpCom.EXTRA_PRINTER_ID, printerId);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void broadcastRealStatus(int requestCode, int status) {
        Intent intent = new Intent(GpCom.ACTION_DEVICE_REAL_STATUS);
        intent.putExtra(GpCom.EXTRA_PRINTER_REQUEST_CODE, requestCode);
        intent.putExtra(GpCom.EXTRA_PRINTER_REAL_STATUS, status);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private static boolean isValidPort(int portType, String deviceName, int portNumber) {
        switch (portType) {
            case PortParameters.BLUETOOTH:
                return deviceName != null && BluetoothAdapter.checkBluetoothAddress(deviceName);
            case PortParameters.ETHERNET:
                return !TextUtils.isEmpty(deviceName) && portNumber > 0;
            case PortParameters.USB:
                return !TextUtils.isEmpty(deviceName);
            default:
                return false;
        }
    }

    /**
     * The service's binder: each call works on the process-wide state of the class.
     */
    private class PrinterBinder extends GpService.Stub {

        @Override
        public int openPort(int printerId, int portType, String deviceName, int portNumber) {
            synchronized (GpPrintService.class) {
                if (OPEN_PORTS.containsKey(printerId)) {
                    return ERROR_CODE.DEVICE_ALREADY_OPEN.ordinal();
                }
                if (!isValidPort(portType, deviceName, portNumber)) {
                    return ERROR_CODE.INVALID_DEVICE_PARAMETERS.ordinal();
                }
                OPEN_PORTS.put(printerId, deviceName);
            }
            broadcastConnectStatus(printerId, STATE_CONNECTING);
            broadcastConnectStatus(printerId, STATE_CONNECTED);
            return ERROR_CODE.SUCCESS.ordinal();
        }

        @Override
        public void closePort(int printerId) {
            boolean wasOpen;
            synchronized (GpPrintService.class) {
                wasOpen = OPEN_PORTS.remove(printerId) != null;
            }
            if (wasOpen) {
                broadcastConnectStatus(printerId, STATE_NONE);
            }
        }

        @Override
        public int queryPrinterStatus(int printerId, int timeout, int requestCode) {
            int status;
            synchronized (GpPrintService.class) {
                status = OPEN_PORTS.containsKey(printerId) ? printerStatus : STATUS_OFFLINE;
            }
            broadcastRealStatus(requestCode, status);
            return ERROR_CODE.SUCCESS.ordinal();
        }

        @Override
        public int sendEscCommand(int printerId, String base64Command) {
            synchronized (GpPrintService.class) {
                if (!OPEN_PORTS.containsKey(printerId)) {
                    return ERROR_CODE.PORT_IS_NOT_OPEN.ordinal();
                }
                if (printerStatus != 0 || base64Command == null) {
                    return ERROR_CODE.FAILED.ordinal();
                }
                byte[] job;
                try {
                    job = Base64.decode(base64Command, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    return ERROR_CODE.FAILED.ordinal();
                }
                PRINTED_JOBS.add(job);
                return ERROR_CODE.SUCCESS.ordinal();
            }
        }
    }
}
