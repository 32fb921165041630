/*
 * Handles printer status broadcasts for DaiFenPeiOrderDetailActivity, branching on the request
 * code carried in the intent. For 254, a nonzero status is turned bit by bit into a log message,
 * and the port is closed and reopened over Bluetooth. For 253 a ready printer prints the order;
 * otherwise the device picker opens. Code 252 only logs, and other actions or codes are ignored.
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

class PrinterStatusReceiver extends BroadcastReceiver {

    final DaiFenPeiOrderDetailActivity activity;

    PrinterStatusReceiver(DaiFenPeiOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("device.real.status")) {
            // 业务逻辑的请求码，对应哪里查询做什么操作
            int requestCode = intent.getIntExtra("action.printer.request_code", -1);
            // 判断请求码，是则进行业务操作
            if (requestCode == 254) {
                // A missing status extra defaults to 16, the bit that the last check below tests,
                // so an absent value takes that bit's branch.
                int status = intent.getIntExtra("action.printer.real.status", 16);
                if (status == 0) {
                    Log.e("BLUEBOOTH_DEBUG_TAG", "打印机正常");
                } else {
                    String str = "打印机 ";
                    // Each set bit appends its own text: status 3 has bits 1 and 2 set, so both of
                    // the first two messages are added. The byte cast keeps only the low eight
                    // bits.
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
                    // The port is closed before being reopened; a RemoteException from either call
                    // is only logged, and the steps carry on.
                    try {
                        activity.gpService.closePort(activity.printerIndex);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // If openPort throws, rel stays 0 and is mapped like a returned code, because
                    // the code is used as an ordinal into ERROR_CODE.values().
                    int rel = 0;
                    try {
                        rel = activity.gpService.openPort(activity.printerIndex, activity.portParameters.getPortType(), activity.portParameters.getBluetoothAddr(), 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                    Log.e("BLUEBOOTH_DEBUG_TAG", "result :" + r);
                    // An already-open port is shown to the user as a toast; any other failure is
                    // only logged with its error text.
                    if (r != GpCom.ERROR_CODE.SUCCESS) {
                        if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
                            activity.showToast("打印机端口已打开");
                        } else {
                            Log.d("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(r));
                        }
                    }
                    Log.e("BLUEBOOTH_DEBUG_TAG", str);
                }
            } else if (requestCode == 253) {
                int status = intent.getIntExtra("action.printer.real.status", 16);

                // Status 0 prints at once; any other status opens BluetoothDevicesActivity with an
                // empty filter so a device can be chosen.
                if (status == 0) {
                    activity.printOrder();
                    Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
                } else {
                    //设备未准备好
                    Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
                    Bundle bundle = new Bundle();
                    bundle.putString("filter", "");
                    activity.openActivity(BluetoothDevicesActivity.class, bundle);
                }
            } else if (requestCode == 252) {
                // Code 252 only logs the connection state; it neither prints nor reopens the port.
                int status = intent.getIntExtra("action.printer.real.status", 16);
                if (status == 0) {
                    Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
                } else {
                    //设备未准备好
                    Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
                }
            }
        }
    }
}
