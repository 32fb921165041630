/*
 * Binds briefly to the printer service just to close one port, then tears itself down. On connect
 * it stores the GpService proxy on the owning ClosePrinterService and closes the port numbered by
 * that service's startCount. The finally block unbinds and stops the service whether or not the
 * close threw.
 */
package com.nordaro.fswl.printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.aidl.GpService;

class ClosePrinterConnection implements ServiceConnection {

    final ClosePrinterService service;

    ClosePrinterConnection(ClosePrinterService service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        // Cleared so the service does not keep a proxy to a binder that is gone.
        this.service.printerService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder serivce) {
        this.service.printerService = GpService.Stub.asInterface(serivce);

        try {
            this.service.printerService.closePort(this.service.startCount);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            Log.d("DEBUG", "stop service");
            this.service.getApplicationContext().unbindService(this);
            this.service.stopSelf();
        }
    }
}
