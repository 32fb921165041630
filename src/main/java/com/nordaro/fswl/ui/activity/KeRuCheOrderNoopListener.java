package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OrderAdapterCallback;

/**
 * Implements OrderAdapterCallback without overriding any method. It only holds the activity.
 */
class KeRuCheOrderNoopListener implements OrderAdapterCallback {
    final KeRuCheOrdersActivity activity;
    KeRuCheOrderNoopListener(KeRuCheOrdersActivity activity) {
        this.activity = activity;
    }
}
