package com.nordaro.fswl.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.nordaro.fswl.printer.BluetoothDevicesActivity;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.xlibrary.base.BaseActivity;

import org.apache.commons.lang.ArrayUtils;

import java.util.Vector;

/**
 * The order receipt that the new, waiting-for-allocation and loaded order screens print on the
 * Bluetooth printer through GpService, with the steps around it: binding the service, reading the
 * port parameters and turning Bluetooth on.
 */
final class OrderReceipt {

    private OrderReceipt() {
    }

    /**
     * Binds the app's own printer service to the connection.
     */
    static void bindPrintService(Context context, ServiceConnection connection) {
        Intent intent = new Intent("com.gprinter.aidl.GpPrintService");
        intent.setPackage(context.getPackageName());
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Stored port record "0" when it has a Bluetooth address, otherwise a closed Bluetooth port
     * with no address.
     */
    static PortParameters loadPortParameters(Context context) {
        PortParameters params = new PortParameters();
        PortParamDataBase database = new PortParamDataBase(context);
        PortParameters stored = database.queryPortParamDataBase("0");
        if (stored != null && stored.getBluetoothAddr() != null) {
            params = stored;
        } else {
            params.setBluetoothAddr("");
            params.setPortOpenState(false);
        }
        params.setPortType(PortParameters.BLUETOOTH);
        database.close();
        return params;
    }

    /**
     * True when Bluetooth is on; otherwise says the device has none or asks to turn it on
     * (request code 0).
     */
    static boolean isBluetoothOn(BaseActivity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            activity.showToast("该设备不支持蓝牙功能");
        } else if (!adapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Once Bluetooth is on (request code 0), the device list opens so a printer can be chosen.
     */
    static void onBluetoothResult(BaseActivity activity, int requestCode, int resultCode) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                bundle.putString("filter", "");
                activity.openActivity(BluetoothDevicesActivity.class, bundle);
            } else {
                activity.showToast("蓝牙未开启");
            }
        }
    }

    /**
     * Sends the order's receipt, with its car when withCar, as one ESC command list to the
     * printer at index. A failed send asks for the printer's status (request code 253), whose
     * reply prints again or opens the device list.
     */
    static void print(BaseActivity activity, GpService service, int index,
                      OrderListProbuf.OrderList.Order order, boolean withCar) {
        if (service == null) {
            activity.showToast("打印服务未连接");
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(order.getLogisticsName() + "已承运您的货物\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("-------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("订单号: " + order.getOrdernum() + "\n");
        esc.addText("收货人: " + order.getReceiverName() + "\n");
        esc.addText("电话: " + order.getReceiverPhone() + "\n");
        esc.addText("地址: " + order.getReceiverAddress() + "\n");
        esc.addText("货名: " + order.getGoodsname() + "\n");
        esc.addText("件数: " + order.getGoodsnum() + "\n");
        esc.addText("代收款: " + order.getReceivables() + "\n");
        esc.addText("运费: " + order.getShipment() + "\n");
        esc.addText("运费方式: " + OrderStatusFormatter.getPayTypeText(order.getPaytype()) + "\n");
        esc.addText("货物留言: " + order.getGoodsremark() + "\n");
        if (withCar) {
            esc.addText("车辆: " + order.getCarName() + "\n");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("-------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("发货人: " + order.getSellerName() + "\n");
        esc.addText("电话: " + order.getSellerPhone() + "\n");
        esc.addText("物流电话: " + PreferenceUtil.getString(activity, "logistic_info", "phone") + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
        esc.addText(DateUtil.format("yyyy-MM-dd HH:mm:ss") + "\n");
        esc.addPrintAndFeedLines((byte) 3);
        Vector<Byte> datas = esc.getCommand();
        Byte[] bytes = new Byte[datas.size()];
        datas.copyInto(bytes);
        String data = Base64.encodeToString(ArrayUtils.toPrimitive(bytes), Base64.DEFAULT);
        try {
            int rel = service.sendEscCommand(index, data);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                Log.e("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(r));
                service.queryPrinterStatus(index, 500, 253);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            activity.showToast("打印服务未连接");
            try {
                service.queryPrinterStatus(index, 500, 253);
            } catch (RemoteException queryError) {
                queryError.printStackTrace();
            }
        }
    }
}
