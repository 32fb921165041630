package com.nordaro.fswl.view;

/**
 * A screen that shows a message in place of its content (BluetoothDevicesActivity). No presenter
 * calls it: the printer's receivers and callbacks do.
 */
public interface MessageView {

    void showMessage(String message);

    void hideMessage(String message);
}
