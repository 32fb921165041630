/*
 * Callback for a chosen printer device and its list position.
 */
package com.nordaro.fswl.printer;

import com.nordaro.fswl.entity.PrinterDevice;

public interface DeviceSelectListener {
    void onDeviceSelected(PrinterDevice device, int position);
}
