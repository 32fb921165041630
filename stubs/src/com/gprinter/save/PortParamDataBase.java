// Stand-in for the Gprinter SDK (not served): stores printer port settings per printer id in SharedPreferences.
package com.gprinter.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.gprinter.io.PortParameters;

/**
 * Keeps the port settings of each printer id, one entry per id, in the SharedPreferences file
 * "gprinter_port_params". Safe to use from a background thread.
 */
public class PortParamDataBase {

    private static final String PREFS_NAME = "gprinter_port_params";

    private static final String KEY_SAVED = "saved";
    private static final String KEY_PORT_TYPE = "port_type";
    private static final String KEY_BLUETOOTH_ADDR = "bluetooth_addr";
    private static final String KEY_IP_ADDR = "ip_addr";
    private static final String KEY_PORT_NUMBER = "port_number";
    private static final String KEY_USB_DEVICE_NAME = "usb_device_name";
    private static final String KEY_PORT_OPEN = "port_open";

    private final SharedPreferences preferences;

    public PortParamDataBase(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new copy of the settings stored for the printer id, or null when none are.
     */
    public PortParameters queryPortParamDataBase(String printerId) {
        if (!preferences.getBoolean(key(printerId, KEY_SAVED), false)) {
            return null;
        }
        PortParameters params = new PortParameters();
        params.setPortType(preferences.getInt(key(printerId, KEY_PORT_TYPE), 0));
        params.setBluetoothAddr(preferences.getString(key(printerId, KEY_BLUETOOTH_ADDR), ""));
        params.setIpAddr(preferences.getString(key(printerId, KEY_IP_ADDR), ""));
        params.setPortNumber(preferences.getInt(key(printerId, KEY_PORT_NUMBER), 0));
        params.setUsbDeviceName(preferences.getString(key(printerId, KEY_USB_DEVICE_NAME), ""));
        params.setPortOpenState(preferences.getBoolean(key(printerId, KEY_PORT_OPEN), false));
        return params;
    }

    /**
     * Stores the settings for the printer id, replacing any stored before.
     */
    public void insertPortParam(int printerId, PortParameters params) {
        String id = String.valueOf(printerId);
        preferences.edit()
                .putBoolean(key(id, KEY_SAVED), true)
                .putInt(key(id, KEY_PORT_TYPE), params.getPortType())
                .putString(key(id, KEY_BLUETOOTH_ADDR), params.getBluetoothAddr())
                .putString(key(id, KEY_IP_ADDR), params.getIpAddr())
                .putInt(key(id, KEY_PORT_NUMBER), params.getPortNumber())
                .putString(key(id, KEY_USB_DEVICE_NAME), params.getUsbDeviceName())
                .putBoolean(key(id, KEY_PORT_OPEN), params.getPortOpenState())
                .apply();
    }

    /**
     * Removes the settings stored for the printer id.
     */
    public void deleteDataBase(String printerId) {
        preferences.edit()
                .remove(key(printerId, KEY_SAVED))
                .remove(key(printerId, KEY_PORT_TYPE))
                .remove(key(printerId, KEY_BLUETOOTH_ADDR))
                .remove(key(printerId, KEY_IP_ADDR))
                .remove(key(printerId, KEY_PORT_NUMBER))
                .remove(key(printerId, KEY_USB_DEVICE_NAME))
                .remove(key(printerId, KEY_PORT_OPEN))
                .apply();
    }

    /**
     * Nothing to release: writes are already handed to SharedPreferences.
     */
    public void close() {
    }

    private static String key(String printerId, String field) {
        return printerId + "." + field;
    }
}
