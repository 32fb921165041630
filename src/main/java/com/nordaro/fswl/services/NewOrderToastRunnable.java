/*
 * Shows the new-orders toast string, with the owning MessageService as the context, when this
 * Runnable is run.
 */
package com.nordaro.fswl.services;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.ToastUtil;

class NewOrderToastRunnable implements Runnable {

    final MessageService service;

    NewOrderToastRunnable(MessageService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ToastUtil.showToast(service, R.string.toast_have_new_orders);
    }
}
