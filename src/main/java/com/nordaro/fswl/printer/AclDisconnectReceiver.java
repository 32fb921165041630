/*
 * Closes the printer port held by the owning BluetoothDevicesActivity when the system reports that
 * a Bluetooth ACL link dropped or that a disconnect was requested. Both branches read the
 * activity's printerService and portId when the broadcast arrives, so they act on whichever port
 * is current at that moment.
 */
package com.nordaro.fswl.printer;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

/**
 * 蓝牙连接断开或请求断开时关闭打印机端口
 */
class AclDisconnectReceiver extends BroadcastReceiver {

    final BluetoothDevicesActivity activity;

    AclDisconnectReceiver(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The null check skips the close while the printer service is not bound.
        if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) && activity.printerService != null) {
            //蓝牙连接断开
            try {
                activity.printerService.closePort(activity.portId);
            } catch (RemoteException e) {
                // A RemoteException from the service is printed and the receiver returns normally.
                e.printStackTrace();
            }

        }
        if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
            try {
                activity.printerService.closePort(activity.portId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
