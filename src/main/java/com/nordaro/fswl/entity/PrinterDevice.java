package com.nordaro.fswl.entity;

/**
 * A Bluetooth device shown in the printer list: its address, its name (may be null), whether it
 * is paired, and the text its connect button showed last.
 */
public class PrinterDevice {

    private final String address;
    private final String name;
    private final boolean bound;
    private String connectText;

    public PrinterDevice(String address, String name, boolean bound) {
        this.address = address;
        this.name = name;
        this.bound = bound;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean isBound() {
        return bound;
    }

    /**
     * Null until the list has shown a connection state for this device.
     */
    public String getConnectText() {
        return connectText;
    }

    public void setConnectText(String connectText) {
        this.connectText = connectText;
    }
}
