/*
 * Cancel handler for a dialog on the normal orders screen that only dismisses it and changes no
 * activity state.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NormalOrdersCancelListener implements DialogInterface.OnCancelListener {

    final NormalOrdersActivity activity;

    NormalOrdersCancelListener(NormalOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
