/*
 * Turns printer connection-status broadcasts into the activity's port state and the adapter's
 * per-row connection display. Each handled status sets the open flag on portParams and then
 * updates the adapter. When activity.initialized is true, the update goes by the stored Bluetooth
 * address. Otherwise it goes by the row index in statusCode, which DeviceSelectHandler sets to the
 * tapped position while clearing initialized.
 */
package com.nordaro.fswl.printer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 连接状态接收者
 */
class ConnectStatusReceiver extends BroadcastReceiver {

    final BluetoothDevicesActivity activity;

    ConnectStatusReceiver(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("action.connect.status".equals(intent.getAction())) {
            // Missing extras default to 0, which falls into the state == 0 branch below.
            int state = intent.getIntExtra("connect.status", 0);
            int id = intent.getIntExtra("printer.id", 0);
            Log.d("BLUEBOOTH_DEBUG_TAG", "current printer id : " + id);
            Log.d("BLUEBOOTH_DEBUG_TAG", "connect status : " + state);
            // Status 2 maps to adapter state 0 with the port closed, 3 to 1 with it open, and 0 to
            // 2 with it closed. For example, status 3 after a tap on row 4 calls
            // setConnectState(1, 4).
            if (state == 2) {
                activity.portParams.setPortOpenState(false);
                if (activity.initialized) {
                    activity.adapter.setConnectStateByAddress(0, activity.portParams.getBluetoothAddr());
                } else {
                    activity.adapter.setConnectState(0, activity.statusCode);
                }
            } else if (state == 3) {
                activity.portParams.setPortOpenState(true);
                if (activity.initialized) {
                    activity.adapter.setConnectStateByAddress(1, activity.portParams.getBluetoothAddr());
                } else {
                    activity.adapter.setConnectState(1, activity.statusCode);
                }
            } else if (state == 0) {
                activity.portParams.setPortOpenState(false);
                if (activity.initialized) {
                    activity.adapter.setConnectStateByAddress(2, activity.portParams.getBluetoothAddr());
                } else {
                    activity.adapter.setConnectState(2, activity.statusCode);
                }
            } else if (state == 5) {
                Log.d("BLUEBOOTH_DEBUG_TAG", "打印机已开启");
            } else if (state == 4) {
                Log.d("BLUEBOOTH_DEBUG_TAG", "打印机未开启");
                activity.showMessage("打印机未开启");
            }
        }
    }
}
