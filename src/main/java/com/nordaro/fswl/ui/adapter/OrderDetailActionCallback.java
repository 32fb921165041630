package com.nordaro.fswl.ui.adapter;

/**
 * Order detail action callback interface.
 */
public interface OrderDetailActionCallback {

    /**
     * Called when the order detail action view is clicked.
     */
    void onActionTriggered();
}
