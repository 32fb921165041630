/*
 * Handles printer status broadcasts for YiXieCheOrderDetailActivity, branching on the request code
 * given to the status query. For code 254, a nonzero status is turned into text naming the set
 * flags, and the port is closed and reopened with the activity's portParameters. Code 253 prints
 * the order receipt when the status is 0 and otherwise opens BluetoothDevicesActivity, while code
 * 252 only logs. Broadcasts with any action other than "device.real.status" are ignored.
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

class YiXieCheOrderDetailPrinterStatusReceiver extends BroadcastReceiver {
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailPrinterStatusReceiver(YiXieCheOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("device.real.status")) {
            // A missing request code reads as -1, which matches none of the branches.
            int requestCode = intent.getIntExtra("action.printer.request_code", -1);
            if (requestCode == 254) {
                // A missing status defaults to 16, which has only the 0x10 bit set, so it never
                // counts as status 0.
                int status = intent.getIntExtra("action.printer.real.status", 16);
                if (status == 0) {
                    Log.e("BLUEBOOTH_DEBUG_TAG", "打印机正常");
                } else {
                    // status is a set of bit flags
                    String str = "打印机 ";
                    // Each mask is at most 0x10, so the byte cast keeps the result non-negative
                    // and > 0 means the bit is set; for example, status 6 sets bits 2 and 4 and
                    // appends two texts.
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
                    try {
                        // The port is closed before it is reopened; a RemoteException on close is
                        // only logged, and the reopen still runs.
                        activity.printService.closePort(activity.printerId);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                    // rel stays 0 when openPort throws, so the lookup below then takes the enum's
                    // first constant.
                    int rel = 0;
                    try {
                        rel = activity.printService.openPort(activity.printerId, activity.portParameters.getPortType(), activity.portParameters.getBluetoothAddr(), 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // rel is used directly as an ordinal into GpCom.ERROR_CODE.
                    GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
                    Log.e("BLUEBOOTH_DEBUG_TAG", "result :" + (r));

                    // Only DEVICE_ALREADY_OPEN reaches the user through showError; other results
                    // are just logged with their error text.
                    if (r != GpCom.ERROR_CODE.SUCCESS) {
                        if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
                            activity.showError("打印机端口已打开");
                        } else {
                            Log.d("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(r));
                        }
                    }
                    // The flag text built above is only logged, after the reopen attempt.
                    Log.e("BLUEBOOTH_DEBUG_TAG", (str));
                }
            } else if (requestCode == 253) {
                int status = intent.getIntExtra("action.printer.real.status", 16);
                if (status == 0) {
                    activity.printOrderReceipt();
                    Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
                } else {
                    Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
                    // Any nonzero status for code 253, including the default 16 when the extra is
                    // missing, opens BluetoothDevicesActivity with a "filter" entry in the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("filter", "");
                    activity.openActivity(BluetoothDevicesActivity.class, bundle);
                }
            } else if (requestCode == 252) {
                int status = intent.getIntExtra("action.printer.real.status", 16);
                if (status == 0) {
                    Log.d("BLUEBOOTH_DEBUG_TAG", "打印机连接成功");
                } else {
                    Log.d("BLUEBOOTH_DEBUG_TAG", "查询打印机状态出错");
                }
            }
        }
    }
}
