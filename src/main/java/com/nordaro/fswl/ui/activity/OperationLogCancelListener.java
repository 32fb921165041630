/*
 * Cancel handler for an operation log screen dialog that only dismisses it, without changing
 * activity state.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class OperationLogCancelListener implements DialogInterface.OnCancelListener {

    final OperationLogActivity activity;

    OperationLogCancelListener(OperationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
