/*
 * Runnable that, when run, makes the given activity load its saved printer port parameters.
 */
package com.nordaro.fswl.printer;

class LoadPortParamsTask implements Runnable {
    final BluetoothDevicesActivity activity;

    LoadPortParamsTask(BluetoothDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadPortParams();
    }
}
