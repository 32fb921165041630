package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OrderListCallback;

/**
 * Implements OrderListCallback without overriding any method. It only holds the activity.
 */
class KeRuCheOrderNoopListener implements OrderListCallback {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrderNoopListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }
}
