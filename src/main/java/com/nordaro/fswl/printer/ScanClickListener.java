/*
 * Click listener for the scan control; each click calls the activity's loadBondedDevices.
 */
package com.nordaro.fswl.printer;

import android.view.View;

class ScanClickListener implements View.OnClickListener {

    final BluetoothDevicesActivity activity;

    ScanClickListener(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadBondedDevices();
    }
}
