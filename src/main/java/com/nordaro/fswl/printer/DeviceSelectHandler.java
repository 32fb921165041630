/*
 * Handles a device selection by pointing the activity's port parameters at the chosen device's
 * address and toggling the port.
 */
package com.nordaro.fswl.printer;

import com.nordaro.fswl.entity.PrinterDevice;

class DeviceSelectHandler implements DeviceSelectListener {

    final BluetoothDevicesActivity activity;

    DeviceSelectHandler(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceSelected(PrinterDevice device , int position) {
        // Clearing initialized and storing the position makes ConnectStatusReceiver update this
        // row by index instead of by address.
        activity.initialized = false;
        activity.statusCode = position;
        activity.portParams.setBluetoothAddr(device.getAddress());
        activity.togglePort(activity.portId);
    }
}
