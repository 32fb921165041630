/*
 * Shows the pending-orders toast string, with the owning MessageService as the context, when this
 * Runnable is run.
 */
package com.nordaro.fswl.services;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.ToastUtil;

class StayOrderToastRunnable implements Runnable {

    final MessageService service;

    StayOrderToastRunnable(MessageService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ToastUtil.showToast(service, R.string.toast_have_stay_orders);
    }
}
