/*
 * Watches Bluetooth adapter state broadcasts and starts the app's printer-closing service once
 * Bluetooth is fully off. The turning-off, on and turning-on states are only logged.
 * closePrinterService sends the close request as an implicit action limited to the app's own
 * package.
 */
package com.nordaro.fswl.receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ClosePrinterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("DEBUG", action);

        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

            // A missing extra yields BluetoothAdapter.ERROR, which matches no case and is ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

            switch (state) {
                // Only the final off state triggers the close, so one shutdown sends one request
                // and not two.
                case BluetoothAdapter.STATE_OFF:
                    Log.d("DEBUG", "STATE_OFF 手机蓝牙关闭");
                    closePrinterService(context);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Log.d("DEBUG", "STATE_TURNING_OFF 手机蓝牙正在关闭");
                    break;
                case BluetoothAdapter.STATE_ON:
                    Log.d("DEBUG", "STATE_ON 手机蓝牙开启");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Log.d("DEBUG", "STATE_TURNING_ON 手机蓝牙正在开启");
                    break;
            }
        }
    }

    public void closePrinterService(Context context) {
        // Setting the package makes this implicit intent resolve only within com.nordaro.fswl.
        Intent intent = new Intent("com.nordaro.fswl.service.action.close_printer");
        intent.setPackage("com.nordaro.fswl");
        // Starting a service hands the close work to a component that can keep running after
        // onReceive returns.
        context.startService(intent);
    }

}
