/*
 * Keeps the activity's printerService field in step with the binding to the printer service. It is
 * set to the GpService proxy on connect and set back to null on disconnect. AclDisconnectReceiver
 * checks that field for null before calling closePort.
 */
package com.nordaro.fswl.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.gprinter.aidl.GpService;

class PrinterServiceConnection implements ServiceConnection {

    final BluetoothDevicesActivity activity;

    PrinterServiceConnection(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceDisconnected() called");
        activity.printerService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceConnected() called");
        // asInterface wraps the raw binder so that calls go through the GpService interface.
        activity.printerService = GpService.Stub.asInterface(service);

    }


}
