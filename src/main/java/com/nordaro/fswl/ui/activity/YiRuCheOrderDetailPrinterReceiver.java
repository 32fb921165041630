/*
 * Reacts to "device.real.status" broadcasts according to the request code carried in the intent.
 * For 0xfe, a non-zero status is built into a text of fault names, the printer port is closed and
 * reopened with the stored port parameters, and the open result is logged or shown as a toast. For
 * 0xfd, a zero status prints the order receipt and any other status opens
 * BluetoothDevicesActivity. For 0xfc it only logs, and other actions or codes are ignored.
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

class YiRuCheOrderDetailPrinterReceiver extends BroadcastReceiver {
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailPrinterReceiver(YiRuCheOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    // result stays 0 if openPort throws, so the lookup below then takes the first ERROR_CODE
    // constant.
    int result = 0;
    if (intent.getAction().equals("device.real.status")) {
      int requestCode = intent.getIntExtra("action.printer.request_code", -1);
      if (requestCode == 0xfe) {
        // A missing status extra defaults to 0x10, which sets only the last bit tested below, so
        // it is treated as a fault and not as a normal status.
        int status = intent.getIntExtra("action.printer.real.status", 0x10);
        String str;
        if (status == 0) {
          Log.e("BLUEBOOTH_DEBUG_TAG", "打印机正常");
        } else {
          // status bits: offline, out of paper, cover open, error, query timeout
          str = "打印机 ";
          // Each set bit adds its label on its own, with no separator: for example, status 0x03
          // appends both the first and the second label.
          if ((byte) (status & 0x01) > 0) {
            str += "脱机";
          }
          if ((byte) (status & 0x02) > 0) {
            str += "缺纸";
          }
          if ((byte) (status & 0x04) > 0) {
            str += "打印机开盖";
          }
          if ((byte) (status & 0x08) > 0) {
            str += "打印机出错";
          }
          if ((byte) (status & 0x10) > 0) {
            str += "查询超时";
          }
          // reopen the port after a faulty status
          try {
            // The port is closed before it is reopened; if the close fails, that is only logged
            // and the open still runs.
            activity.printerService.closePort(activity.deviceIndex);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
          try {
            result = activity.printerService.openPort(activity.deviceIndex,  activity.portParameters.getPortType(),  activity.portParameters.getBluetoothAddr(), 0);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
          // The int returned by openPort is used as an index into the ERROR_CODE constants.
          GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[result];
          Log.e("BLUEBOOTH_DEBUG_TAG","result :"+r);
          if (r != GpCom.ERROR_CODE.SUCCESS) {
            // Only an already-open port is reported to the user; every other non-success code is
            // just logged with its error text.
            if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
              activity.showToast("打印机端口已打开");
            } else {
              Log.d("BLUEBOOTH_DEBUG_TAG" , GpCom.getErrorText(r));
            }
          }
          Log.e("BLUEBOOTH_DEBUG_TAG", str);
        }
      } else if (requestCode == 0xfd) {
        // Here too a missing status defaults to 0x10, so it takes the device-selection path
        // instead of printing.
        int status = intent.getIntExtra("action.printer.real.status", 0x10);
        if (status == 0) {
          // The receipt is printed only after the status check reports 0.
          activity.printOrderReceipt();
          Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
        } else {
          Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
          Bundle bundle = new Bundle();
          bundle.putString("filter","");
          activity.openActivity(BluetoothDevicesActivity.class, bundle);
        }
      } else if (requestCode == 0xfc) {
        int status = intent.getIntExtra("action.printer.real.status", 0x10);
        if (status == 0) {
          Log.d("BLUEBOOTH_DEBUG_TAG" , "打印机连接成功");
        } else {
          Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
        }
      }
    }
  }
}
