/*
 * Cancel handler for a dialog in ExactQueryActivity; when the dialog is cancelled, such as by the
 * back key, it dismisses that dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ExactQueryDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ExactQueryActivity activity;

    ExactQueryDialogCancelListener(ExactQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
