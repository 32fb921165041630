package com.nordaro.fswl.ui.adapter;

import android.view.View;

/**
 * Order detail action callback interface.
 */
public interface OrderDetailActionCallback {

    /**
     * Called when the order detail action view is clicked.
     */
    void onActionTriggered();

    /**
     * Called when the receiver's phone icon in the basic row is tapped.
     */
    void onReceiverPhoneClick();

    /**
     * Called when the sender's phone icon in the basic row is tapped.
     */
    void onSenderPhoneClick();

    /**
     * Called with the pay-type label when it is tapped on an order that has no pay type yet.
     */
    void onActionClick(View view);

    /**
     * Called with the tapped button of the operation row, one method per button.
     */
    void onButton0Click(View view);

    void onButton1Click(View view);

    void onButton2Click(View view);

    void onButton3Click(View view);
}
