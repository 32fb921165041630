/*
 * Service connection for the printer service. On connect it wraps the binder as a GpService,
 * stores it in activity.printService and at once queries printerId's status with request code 254.
 * YiXieCheOrderDetailPrinterStatusReceiver handles results under that same code.
 */
package com.nordaro.fswl.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.aidl.GpService;

class YiXieCheOrderDetailPrinterServiceConnection implements ServiceConnection {
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailPrinterServiceConnection(YiXieCheOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceDisconnected() called");
        // The field is cleared so the activity no longer holds the lost service.
        activity.printService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceConnected() called");
        activity.printService = GpService.Stub.asInterface(service);
        try {
            // A RemoteException from the query is only logged, and printService stays set.
            activity.printService.queryPrinterStatus(activity.printerId, 500, 254);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
