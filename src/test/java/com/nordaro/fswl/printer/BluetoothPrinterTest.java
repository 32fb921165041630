/*
 * These tests run BluetoothDevicesActivity and ClosePrinterService against a real GpPrintService
 * created by Robolectric. The test reaches the service through the same binder the app binds to.
 * Bonded devices are faked on the shadow Bluetooth adapter, and the screen is opened with an empty
 * "filter" extra. Rows are read only after the activity has set portParams. Port state is checked
 * by sending a ticket to port 0: sendEscCommand returns the SUCCESS ordinal while the port is open
 * and PORT_IS_NOT_OPEN after it is closed.
 */
package com.nordaro.fswl.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom.ERROR_CODE;
import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.gprinter.service.GpPrintService;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.receivers.ClosePrinterReceiver;
import com.nordaro.fswl.ui.activity.RemittanceTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Callable;

/**
 * The Bluetooth printer list (BluetoothDevicesActivity) opens and closes the printer's port
 * through the print service; switching Bluetooth off closes it (ClosePrinterReceiver,
 * ClosePrinterService).
 */
public class BluetoothPrinterTest extends BackendTestCase {
    /**
     * This is the address of the bonded printer and of the port the tests open directly. Port 0's
     * saved settings are compared against it.
     */
    public static final String PRINTER = "00:11:22:33:44:55";

    private Application app;
    private GpService printer;

    @Before
    public void bindPrintService() {
        app = RuntimeEnvironment.getApplication();
        printer = bindPrintService(app);
        // BLUETOOTH_CONNECT is a runtime permission on recent Android versions. It is granted here
        // for the screen's calls that read bonded devices and their names.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** Resets the print service and makes the app's binds reach it; returns it for the test's own calls. */
    public static GpService bindPrintService(Application app) {
        GpPrintService.reset();
        // setupService creates the service, and onBind gives the binder that every bind with a
        // matching intent will receive.
        IBinder binder = Robolectric.setupService(GpPrintService.class).onBind(null);
        Intent bind = new Intent("com.gprinter.aidl.GpPrintService").setPackage("com.nordaro.fswl");
        // The intent has the action and package the app binds with. A bindService call with an
        // equal intent gets this binder, so the app and the test share one service object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, GpPrintService.class), binder);
        // asInterface wraps the same binder, so the test's openPort and sendEscCommand calls act
        // on the port the app opens or closes.
        return GpService.Stub.asInterface(binder);
    }

    @Test
    public void aPairedPrinterIsConnectedAndDisconnected() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER);
        shadowOf(device).setName("GP-58");
        // The only bonded device is this one, so it is row 0.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        final BluetoothDevicesActivity devices = Robolectric.buildActivity(BluetoothDevicesActivity.class,
                new Intent().putExtra("filter", "")).setup().get();
        // portParams is set by the activity after setup, and the rows are read only once it is
        // there.
        waitFor("the saved port settings", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return devices.portParams != null;
            }
        });
        View row = RemittanceTest.row(devices.mBluetoothRecyclerView, 0);
        assertEquals("名称: GP-58", text(row, R.id.tv_bluetooth_device_name));
        assertEquals("状态: 已配对", text(row, R.id.tv_bluetooth_device_status));

        row.findViewById(R.id.tv_bluetooth_connect).performClick();
        // The tap opens port 0 through the service. connectText runs the main looper so the
        // broadcast about the port reaches the screen, and the button then reads as disconnect.
        assertEquals("断开", connectText(devices));
        assertEquals(ERROR_CODE.SUCCESS.ordinal(), printer.sendEscCommand(0, ticket()));
        // Opening the port stored its settings under key "0" with the printer's address.
        assertEquals(PRINTER, new PortParamDataBase(app).queryPortParamDataBase("0").getBluetoothAddr());

        // The row is fetched again instead of reusing row, since the list may have rebound its
        // views after the state change.
        RemittanceTest.row(devices.mBluetoothRecyclerView, 0).findViewById(R.id.tv_bluetooth_connect).performClick();
        assertEquals("连接", connectText(devices));
        assertEquals(ERROR_CODE.PORT_IS_NOT_OPEN.ordinal(), printer.sendEscCommand(0, ticket()));
    }

    @Test
    public void theSavedPrintersStateShowsOnItsOwnRowAlone() throws Exception {
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        BluetoothDevice saved = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER);
        // A HashSet gives the two devices no fixed order, so the loop below identifies the saved
        // printer by its address text, not by its position.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(other, saved)));
        PortParameters params = new PortParameters();
        params.setBluetoothAddr(PRINTER);
        new PortParamDataBase(app).insertPortParam(0, params);
        final BluetoothDevicesActivity devices = Robolectric.buildActivity(BluetoothDevicesActivity.class,
                new Intent().putExtra("filter", "")).setup().get();
        waitFor("the saved port settings", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return devices.portParams != null;
            }
        });

        // The port is opened directly on the service rather than through a tap, and the idle that
        // follows delivers the resulting broadcast. Example: with other at position 0 and saved at
        // position 1, only row 1 must read as disconnect.
        assertEquals(ERROR_CODE.SUCCESS.ordinal(), printer.openPort(0, PortParameters.BLUETOOTH, PRINTER, 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (int position = 0; position < 2; position++) {
            View row = RemittanceTest.row(devices.mBluetoothRecyclerView, position);
            boolean isSaved = text(row, R.id.tv_bluetooth_device_address).contains(PRINTER);
            assertEquals(isSaved ? "断开" : "连接", text(row, R.id.tv_bluetooth_connect));
        }
    }

    @Test
    public void withoutPairedDevicesTheListSaysSo() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.<BluetoothDevice>emptySet());
        BluetoothDevicesActivity devices = Robolectric.buildActivity(BluetoothDevicesActivity.class,
                new Intent().putExtra("filter", "")).setup().get();
        assertNotNull(RemittanceTest.findText(devices.getWindow().getDecorView(), "未找到蓝牙设备"));
    }

    @Test
    public void switchingBluetoothOffClosesThePrinterPort() throws Exception {
        // The port is open before Bluetooth goes off, so a PORT_IS_NOT_OPEN result at the end
        // shows that the close happened.
        assertEquals(ERROR_CODE.SUCCESS.ordinal(), printer.openPort(0, PortParameters.BLUETOOTH, PRINTER, 0));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // This is the service start that ClosePrinterReceiver made in answer to STATE_OFF. If none
        // was made, the assertion fails.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service started by " + ClosePrinterReceiver.class.getSimpleName(), started);
        // The intent service is run by hand on the test thread with the receiver's intent. The
        // idle after it delivers what the close posted to the main looper.
        Robolectric.buildIntentService(ClosePrinterService.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ERROR_CODE.PORT_IS_NOT_OPEN.ordinal(), printer.sendEscCommand(0, ticket()));
    }

    /** The text the first row's connect button shows once the service's broadcasts are in. */
    private static String connectText(BluetoothDevicesActivity devices) {
        // Running the main looper first lets pending broadcasts from the service update the row
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(RemittanceTest.row(devices.mBluetoothRecyclerView, 0), R.id.tv_bluetooth_connect);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String ticket() {
        // sendEscCommand takes the ticket as Base64 text, so a short plain-text payload is encoded
        // here.
        return Base64.encodeToString("test\n".getBytes(), Base64.DEFAULT);
    }
}
