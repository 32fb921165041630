/*
 * Dismisses the dialog on any button press, ignoring which button fired, and changes nothing in
 * CloseDischargePointManageActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {

    final CloseDischargePointManageActivity activity;

    DialogDismissClickListener(CloseDischargePointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
