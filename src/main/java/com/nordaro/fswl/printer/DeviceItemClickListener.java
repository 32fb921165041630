/*
 * Click listener for one device row that forwards the row's PrinterDevice and position to the
 * adapter's connectListener.
 */
package com.nordaro.fswl.printer;

import android.view.View;

import com.nordaro.fswl.entity.PrinterDevice;

class DeviceItemClickListener implements View.OnClickListener {

    final BluetoothDevicesAdapter adapter;
    final PrinterDevice device;
    /**
     * Captured when the listener is built, so a click reports these values even if the list
     * changes later.
     */
    final int position;

    DeviceItemClickListener(BluetoothDevicesAdapter adapter, PrinterDevice device, int position) {
        this.adapter = adapter;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.connectListener.onDeviceSelected(device, position);
    }
}
