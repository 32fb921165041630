/*
 * Collects unbonded Bluetooth devices reported during a discovery scan into the activity's device
 * list. When the scan ends, it refreshes the list or tells the user nothing was found.
 * foundAddresses removes duplicate reports within one scan and is cleared when discovery finishes,
 * so the next scan starts fresh; the activity's devices list itself is not cleared here.
 */
package com.nordaro.fswl.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordaro.fswl.entity.PrinterDevice;

import java.util.HashSet;
import java.util.Set;

/**
 * 蓝牙扫描接收者
 */
class BluetoothDiscoveryReceiver extends BroadcastReceiver {

    final BluetoothDevicesActivity activity;

    /**
     * Addresses already added during the current scan.
     */
    private final Set<String> foundAddresses = new HashSet<>();

    BluetoothDiscoveryReceiver(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // 找到设备时加入列表中
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Bonded devices are skipped before their address is recorded, because &&
            // short-circuits. Set.add both tests and records the address, so two ACTION_FOUND
            // broadcasts for the same address add one PrinterDevice.
            if (device.getBondState() != BluetoothDevice.BOND_BONDED && foundAddresses.add(device.getAddress())) {
                activity.devices.add(new PrinterDevice(device.getAddress(), device.getName(), false));
            }
            //搜索结束时
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            foundAddresses.clear();
            // If discovery ends with an empty list, the loading indicator is hidden and a toast is
            // shown.
            if (activity.devices.isEmpty()) {
                activity.hideLoading();
                activity.showToast("未找到蓝牙设备");
            } else {
                activity.hideLoading();
                activity.toggleShowEmpty(false, "", null);
                // New entries appear in the list only here, once discovery has finished.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
