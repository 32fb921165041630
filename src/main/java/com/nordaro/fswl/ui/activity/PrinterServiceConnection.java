/*
 * Tracks the bound printer service for DaiFenPeiOrderDetailActivity. On connect it wraps the
 * binder as a GpService and immediately queries printer status. On disconnect it sets gpService to
 * null, so later callers find no service.
 */
package com.nordaro.fswl.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.aidl.GpService;

class PrinterServiceConnection implements ServiceConnection {

    final DaiFenPeiOrderDetailActivity activity;

    PrinterServiceConnection(DaiFenPeiOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceDisconnected() called");
        activity.gpService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceConnected() called");
        activity.gpService = GpService.Stub.asInterface(service);
        try {
            // The status answer comes back as a device.real.status broadcast, which
            // PrinterStatusReceiver handles in its 254 branch.
            activity.gpService.queryPrinterStatus(activity.printerIndex, 500, 254);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
