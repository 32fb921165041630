/*
 * Connects the order detail screen to the printer service. On connect it wraps the binder as a
 * GpService, stores it in activity.printerService and asks for the printer's status; on disconnect
 * it sets that field back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.aidl.GpService;

class YiRuCheOrderDetailPrinterConnection implements ServiceConnection {
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailPrinterConnection(YiRuCheOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceDisconnected() called");
    // After a disconnect, any code that reads activity.printerService sees null until the service
    // connects again.
    activity.printerService = null;
  }

  @Override public void onServiceConnected(ComponentName name, IBinder service) {
    Log.i("BLUEBOOTH_DEBUG_TAG", "onServiceConnected() called");
    activity.printerService = GpService.Stub.asInterface(service);
    //查询打印机状态
    try {
      // The value 254 is the same as the 0xfe code that YiRuCheOrderDetailPrinterReceiver handles
      // first; a RemoteException here is only logged.
      activity.printerService.queryPrinterStatus(activity.deviceIndex, 500, 254);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
