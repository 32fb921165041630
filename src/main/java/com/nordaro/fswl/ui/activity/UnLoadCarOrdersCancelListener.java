package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

/**
 * Closes the date picker when it is cancelled; the dates and the list stay as they were.
 */
class UnLoadCarOrdersCancelListener implements DialogInterface.OnCancelListener {
    final UnLoadCarOrdersActivity activity;

    UnLoadCarOrdersCancelListener(UnLoadCarOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
