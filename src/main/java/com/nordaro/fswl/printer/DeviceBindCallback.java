/*
 * Handles a click on a device row by storing that entry as the activity's selectedDevice and
 * showing its name.
 */
package com.nordaro.fswl.printer;

import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

class DeviceBindCallback implements HeaderFooterItemClickCallback {

    final BluetoothDevicesActivity activity;

    DeviceBindCallback(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes activity.devices directly; a value outside the list throws
        // IndexOutOfBoundsException.
        activity.selectedDevice = activity.devices.get(position);
        activity.showMessage(activity.selectedDevice.getName());
    }
}
