/*
 * Screen that lists the phone's paired Bluetooth devices and opens or closes a printer port
 * through the GpService AIDL interface. initViews sets up the list, registers two broadcast
 * receivers, binds the print service and hands LoadPortParamsTask to TaskDispatcher; onDestroy
 * undoes the registrations and the binding. portParams is the shared state: loadPortParams fills
 * it from record "0" of PortParamDataBase, togglePort reads and changes its open flag, and a
 * successful open writes it back under the port id. Progress is shown through the adapter's
 * setConnectState.
 */
package com.nordaro.fswl.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpCom.ERROR_CODE;
import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.PrinterDevice;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.TaskDispatcher;
import com.nordaro.fswl.view.MessageView;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class BluetoothDevicesActivity extends BaseActivity implements MessageView{

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.bluetoothRecyclerView)
    RecyclerView mBluetoothRecyclerView;

    /**
     * Same list instance the adapter holds; loadBondedDevices adds to it in place.
     */
    List<PrinterDevice> devices;
    BluetoothDevicesAdapter adapter;
    private BluetoothAdapter bluetoothAdapter;

    GpService printerService;
    PortParameters portParams;
    /**
     * Port number last passed to togglePort; saved parameters are stored under it as a string, so
     * port 0 maps to record "0", the one loadPortParams reads.
     */
    int portId = 0;
    private PrinterServiceConnection connection = null;
    private String filterValue = "";

    PrinterDevice selectedDevice;

    /**
     * Passed as the row position to setConnectState; this class never reassigns it, so the
     * adapter's live state lands on row 0.
     */
    int statusCode = 0;

    boolean initialized = false;

    private final BroadcastReceiver stateReceiver = new BluetoothDiscoveryReceiver(this);

    @Override
    protected void readExtras(Bundle args) {
        filterValue = args.getString("filter");
    }

    /**
     * Registered for ACL disconnects in registerAclReceiver and unregistered in onDestroy.
     */
    private final BroadcastReceiver aclDisconnectReceiver = new AclDisconnectReceiver(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_devices;
    }

    @Override
    protected View getContentView() {
        return mBluetoothRecyclerView;
    }

    @Override
    protected void initViews() {
        // bluetoothAdapter must be set before initRecyclerView, since loadBondedDevices reads it
        // and treats null as having no paired devices. Both receivers registered here are
        // unregistered in onDestroy, which would throw if they had not been.
        initToolbar();
        initBluetoothAdapter();
        initRecyclerView();
        registerStatusReceiver();
        registerAclReceiver();
        bindPrinterService();
        // portParams stays null until this task has called loadPortParams, and togglePort
        // dereferences it without a check.
        TaskDispatcher.dispatch(new LoadPortParamsTask(this));



        initialized = true;
    }

    final void loadPortParams() {
        portParams = new PortParameters();
        PortParamDataBase portParamDataBase = new PortParamDataBase(this);
        // A saved record counts only if it has a Bluetooth address; otherwise a fresh
        // PortParameters marked closed is used. Either way the type is forced to 4, so
        // isPortParamsValid checks the Bluetooth address.
        if(portParamDataBase.queryPortParamDataBase("0") != null && portParamDataBase.queryPortParamDataBase("0").getBluetoothAddr() != null)
        {
            portParams = portParamDataBase.queryPortParamDataBase("0");
            // Bluetooth port type
            portParams.setPortType(4);
            portParamDataBase.close();
        }else
        {
            portParams.setPortOpenState(false);
            portParams.setPortType(4);
            portParamDataBase.close();
        }
    }

    private void initToolbar(){
        mToolbar.setTitle("扫描蓝牙设备");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage event) {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void initBluetoothAdapter(){
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void bindPrinterService(){
        connection = new PrinterServiceConnection(this);
        Log.i("BLUEBOOTH_DEBUG_TAG", "connection");
        // setPackage makes the action intent explicit, which recent Android versions require for
        // bindService; BIND_AUTO_CREATE starts the service if it is not running. The connection is
        // kept so onDestroy can unbind it.
        Intent intent = new Intent("com.gprinter.aidl.GpPrintService");
        intent.setPackage("com.nordaro.fswl");
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    protected void initRecyclerView(){
        devices = new ArrayList<PrinterDevice>();
        // The adapter builds its address map in its constructor while this list is still empty, so
        // loadBondedDevices must call setDevices after filling it.
        adapter = new BluetoothDevicesAdapter(this, devices);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBluetoothRecyclerView.setLayoutManager(manager);
        mBluetoothRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceBindCallback(this));
        adapter.setOnConnectListener(new DeviceSelectHandler(this));
        loadBondedDevices();
    }



    final void loadBondedDevices() {
        // Query paired devices
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter == null ? null : bluetoothAdapter.getBondedDevices();
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                PrinterDevice printerDevice = new PrinterDevice(device.getAddress(), device.getName(), true);
                devices.add(printerDevice);
            }

            // Rebuilds the adapter's address map from the now-filled list and redraws; without it
            // every row's map lookup would return null.
            adapter.setDevices(devices);
        } else {
            showMessage("未找到蓝牙设备");
        }
    }

    private void registerAclReceiver() {
        IntentFilter filter = new IntentFilter();
        // ACTION_ACL_DISCONNECTED is broadcast when a low-level link to a remote device drops.
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(aclDisconnectReceiver, filter);
    }

    private BroadcastReceiver connectStatusReceiver = new ConnectStatusReceiver(this);

    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        // A custom action rather than a system one, so it only arrives from senders that broadcast
        // this exact string.
        filter.addAction("action.connect.status");
        registerReceiver(connectStatusReceiver, filter);
    }

    /**
     * Checks only the fields the port type needs: type 4 a non-empty Bluetooth address, type 3 a
     * non-empty IP and a non-zero port number, type 2 a non-empty USB device name; any other type
     * is invalid. Example: type 3 with an IP set and port 0 gives false.
     */
    private Boolean isPortParamsValid(PortParameters pp) {
        switch (pp.getPortType()) {
            case 4: // Bluetooth
                return pp.getBluetoothAddr().equals("") ? false : true;
            case 3: // Ethernet
                return pp.getIpAddr().equals("") || pp.getPortNumber() == 0 ? false : true;
            case 2: // USB
                return pp.getUsbDeviceName().equals("") ? false : true;
            default:
                return false;
        }
    }

    /**
     * Works from the open flag in portParams, not from the service. When the flag says closed and
     * the parameters are valid, it first closes port id to clear any earlier session, then opens
     * it again by type; when the flag says open, it only closes. Needs printerService and
     * portParams to be set.
     */
    void togglePort(int id) {
        portId = id;
        int errorCode = 0;
        Log.e("BLUEBOOTH_DEBUG_TAG", String.valueOf(portParams.getPortOpenState()));
        if (!portParams.getPortOpenState()) {
            if (isPortParamsValid(portParams)) {
                try {
                    printerService.closePort(portId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    // 3: disconnecting
                    adapter.setConnectState(3, statusCode);
                    portParams.setPortOpenState(false);
                }

                // Each type passes its own address to openPort; Bluetooth and USB pass 0 as the
                // port number.
                switch (portParams.getPortType()) {
                    case 3: // Ethernet
                        try {
                            errorCode = printerService.openPort(id, portParams.getPortType(), portParams.getIpAddr(), portParams.getPortNumber());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4: // Bluetooth
                        try {
                            errorCode = printerService.openPort(id, portParams.getPortType(), portParams.getBluetoothAddr(), 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            errorCode = ERROR_CODE.FAILED.ordinal();
                        }
                        break;
                    case 2: // USB
                        try {
                            errorCode = printerService.openPort(id, portParams.getPortType(), portParams.getUsbDeviceName(), 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                // errorCode is used as an ordinal into ERROR_CODE. It stays 0 when a non-Bluetooth
                // openPort throws or the type has no case.
                ERROR_CODE error = ERROR_CODE.values()[errorCode];
                Log.e("BLUEBOOTH_DEBUG_TAG", "result :" + error);
                if (error != ERROR_CODE.SUCCESS) {

                    // An already open port is treated as usable, so the flag is set and the next
                    // call takes the close branch.
                    if (error == ERROR_CODE.DEVICE_ALREADY_OPEN) {
                        portParams.setPortOpenState(true);
                        showToast("打印机端口已打开");
                    } else {
                        Log.d("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(error));
                    }
                } else {
                    if (portParams != null) {
                        // Replaces the stored record for this port: with portId 0, record "0" is
                        // deleted and the current parameters inserted, which is what
                        // loadPortParams reads next time.
                        PortParamDataBase portParamDataBase = new PortParamDataBase(this);
                        portParamDataBase.deleteDataBase("" + portId);
                        portParamDataBase.insertPortParam(portId, portParams);
                        portParamDataBase.close();
                    }
                }
            } else {
                showToast("端口参数错误");
            }
        } else {
            // The flag is cleared in finally, so it ends up closed even if closePort throws.
            Log.d("BLUEBOOTH_DEBUG_TAG", "DisconnectToDevice ");
            try {
                printerService.closePort(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                adapter.setConnectState(3, statusCode);
                portParams.setPortOpenState(false);
            }

        }
    }





    public void hideLoading() {
        DialogUtil.hide();
    }

    @Override
    public void showMessage(String message) {
        // Closes any loading dialog before the message is shown.
        hideLoading();
        toggleShowError(true,
                message,
                new ScanClickListener(this));
    }

    @Override
    public void hideMessage(String message) {
        // The message argument is ignored; only the loading dialog is closed.
        hideLoading();
    }


    @Override
    protected void onDestroy() {
        Log.e("BLUEBOOTH_DEBUG_TAG", "onDestroy ");
        super.onDestroy();
        hideLoading();

        // Both receivers were registered in initViews; unregistering one that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectStatusReceiver);

        // Unbind all service and receiver
        if (connection != null) {
            unbindService(connection);
        }

        if (bluetoothAdapter != null) {
            // Stops any discovery still running on the adapter.
            bluetoothAdapter.cancelDiscovery();
        }

        if (aclDisconnectReceiver != null) {
            unregisterReceiver(aclDisconnectReceiver);
        }
    }
}
