/*
 * Cancel handler for a dialog in FaDanRecordsActivity; when the dialog is cancelled, for example
 * by the back key, it dismisses it.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class FaDanRecordsDialogCancelListener implements DialogInterface.OnCancelListener {
    private final FaDanRecordsActivity activity;

    FaDanRecordsDialogCancelListener(FaDanRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
