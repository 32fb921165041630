package com.nordaro.fswl.printer;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gprinter.aidl.GpService;

/**
 * IntentService that binds to GpPrintService when it receives the close_printer action. The
 * binding is released in onDestroy.
 */
public class ClosePrinterService extends IntentService  {

    GpService printerService;
    int  startCount = 0;
    private ClosePrinterConnection connection = null;
    public ClosePrinterService() {
        super("ClosePrinterService");
        Log.d("DEBUG","start service");
    }



    @Override
    protected void onHandleIntent(Intent intent){
        if (intent != null) {
            final String action = intent.getAction();
            if (action.equals("com.nordaro.fswl.service.action.close_printer")) {
                bindPrinterService();
            }
        }
    }

    private void bindPrinterService(){
        connection = new ClosePrinterConnection(this);
        Intent intent = new Intent("com.gprinter.aidl.GpPrintService");
        intent.setPackage("com.nordaro.fswl");
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // connection stays null when no close action was handled, so there is nothing to unbind.
        if (connection != null) {
            unbindService(connection);
        }
    }

}
