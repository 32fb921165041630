/*
 * Tracks the activity's binding to the printer AIDL service. On connect it stores the service
 * proxy in the activity and asks for the printer status. On disconnect it clears the proxy, so
 * later calls see null.
 */
package com.nordaro.fswl.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.aidl.GpService;

class NewOrdersDetailPrinterConnection implements ServiceConnection {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailPrinterConnection(NewOrdersDetailActivity activity) {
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
    activity.printerService = GpService.Stub.asInterface(service);
    // 查询打印机状态
    try {
      // The reply comes back as a device.real.status broadcast with request code 254, handled by
      // the status receiver.
      activity.printerService.queryPrinterStatus(activity.printerIndex, 500, 254);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
