package com.nordaro.fswl.printer;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gprinter.aidl.GpService;

/**
 * IntentService that binds to GpPrintService when it receives the close_printer action. The
 * binding is made through the application, as this service stops as soon as onHandleIntent
 * returns, before the binding connects; ClosePrinterConnection releases it once the port is closed.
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
        getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

}
