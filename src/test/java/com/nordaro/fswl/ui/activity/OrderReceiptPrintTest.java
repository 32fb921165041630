/*
 * Checks that an order's detail screen prints its receipt on a Bluetooth printer whose port
 * settings were saved earlier. The test signs in, binds the print service, switches the default
 * Bluetooth adapter on and stores port parameters in slot 0, all before the screen is built,
 * because the screen reads them while it starts. It then waits until the screen holds those
 * parameters and taps the print menu item. Last, it decodes the single captured print job and
 * checks the order number, receiver and phone lines.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.gprinter.service.GpPrintService;
import com.nordaro.backend.MoneyRecords;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.printer.BluetoothPrinterTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * An unloaded order's detail (YiXieCheOrderDetailActivity) reopens the port of the printer
 * chosen before and prints the order's ESC/POS receipt.
 */
public class OrderReceiptPrintTest extends BackendTestCase {

    @Test
    public void theReceiptIsPrintedOnThePrinterChosenBefore() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        BluetoothPrinterTest.bindPrintService(app);
        // The adapter is switched on before the screen starts, because the saved port is of
        // Bluetooth type.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PortParameters chosen = new PortParameters();
        chosen.setPortType(PortParameters.BLUETOOTH);
        chosen.setBluetoothAddr(BluetoothPrinterTest.PRINTER);
        // Slot 0 is written before the activity is built, so the settings are already stored when
        // the screen starts and looks for them.
        new PortParamDataBase(app).insertPortParam(0, chosen);

        Intent intent = new Intent(app, YiXieCheOrderDetailActivity.class)
                .putExtra("order", MoneyRecords.order(backend, 90));
        final YiXieCheOrderDetailActivity detail = Robolectric.buildActivity(YiXieCheOrderDetailActivity.class,
                intent).setup().get();
        waitFor("the printer's settings", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.portParameters != null;
            }
        });
        // Drains the main looper so that work the screen posted while reopening the port has run
        // before the menu click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(detail).clickMenuItem(R.id.print);

        List<byte[]> printed = GpPrintService.getPrintedJobs();
        assertEquals(1, printed.size());
        // The receipt carries Chinese labels, so the job is decoded as GB18030. Each checked field
        // ends in a newline, so it must stand on its own line.
        String receipt = new String(printed.get(0), Charset.forName("GB18030"));
        assertTrue(receipt, receipt.contains("订单号: 20260302090\n"));
        assertTrue(receipt, receipt.contains("收货人: 陈收货\n"));
        assertTrue(receipt, receipt.contains("物流电话: " + PHONE + "\n"));
    }
}
