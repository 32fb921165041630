/*
 * Reacts to printer status broadcasts using the request code that started each query. Code 254
 * (status check) either logs a healthy printer or builds a fault text, then closes and reopens the
 * Bluetooth port from the activity's port settings. Code 253 (connect) prints the order receipt on
 * success, or opens the Bluetooth device list otherwise. Code 252 only logs the outcome.
 */
package com.nordaro.fswl.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.gprinter.command.GpCom;
import com.nordaro.fswl.printer.BluetoothDevicesActivity;

class NewOrdersDetailPrinterStatusReceiver extends BroadcastReceiver {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailPrinterStatusReceiver(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("device.real.status")) {
      // A missing request code defaults to -1, which matches no branch, so the broadcast is
      // ignored.
      int requestCode = intent.getIntExtra("action.printer.request_code", -1);
      if (requestCode == 254) {// 查询状态
        // A missing status defaults to 16, which sets only the 0x10 bit, so it is reported as a
        // query timeout.
        int status = intent.getIntExtra("action.printer.real.status", 16);
        if (status == 0) {
          Log.e("BLUEBOOTH_DEBUG_TAG", "打印机正常");
        } else {
          String str = "打印机 ";
          // Each set bit appends its own text in order; for example, status 3 gives the offline
          // text followed by the out-of-paper text.
          if ((byte) (status & 1) > 0) {
            str += "脱机";
          }
          if ((byte) (status & 2) > 0) {
            str += "缺纸";
          }
          if ((byte) (status & 4) > 0) {
            str += "打印机开盖";
          }
          if ((byte) (status & 8) > 0) {
            str += "打印机出错";
          }
          if ((byte) (status & 0x10) > 0) {
            str += "查询超时";
          }
          // The port is closed before being reopened, so a stale connection is dropped first. The
          // reopen uses the port type and Bluetooth address in portParams.
          try {
            activity.printerService.closePort(activity.printerIndex);
          } catch (RemoteException e1) {
            e1.printStackTrace();
          }
          int rel = 0;
          try {
            rel = activity.printerService.openPort(activity.printerIndex, activity.portParams.getPortType(), activity.portParams.getBluetoothAddr(), 0);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
          GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
          Log.e("BLUEBOOTH_DEBUG_TAG", "result :" + r);
          if (r != GpCom.ERROR_CODE.SUCCESS) {
            if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
              activity.showToast("打印机端口已打开");
            } else {
              Log.d("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(r));
            }
          }
          Log.e("BLUEBOOTH_DEBUG_TAG", str);
        }
      } else if (requestCode == 253) {// 连接打印机
        int type = intent.getIntExtra("action.printer.real.status", 16);
        if (type == 0) {
          activity.printOrderReceipt();
          Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
        } else {
          Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
          // The device list is opened with an empty filter so the user can pick a printer again.
          Bundle data = new Bundle();
          data.putString("filter", "");
          activity.openActivity(BluetoothDevicesActivity.class, data);
        }
      } else if (requestCode == 252) {
        int type = intent.getIntExtra("action.printer.real.status", 16);
        boolean close = type == 0;
        if (close) {
          Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
        } else {
          Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
        }
      }
    }
  }
}
