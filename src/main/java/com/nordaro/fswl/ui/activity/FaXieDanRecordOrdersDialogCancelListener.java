/*
 * Cancel handler for a dialog in FaXieDanRecordOrdersActivity; when the dialog is cancelled, for
 * example with the back key, the listener dismisses that dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class FaXieDanRecordOrdersDialogCancelListener implements DialogInterface.OnCancelListener {
    private final FaXieDanRecordOrdersActivity activity;

    FaXieDanRecordOrdersDialogCancelListener(FaXieDanRecordOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
