/*
 * Closes a dialog on the line management screen when one of its buttons is pressed.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class LineManageDialogDismissListener implements DialogInterface.OnClickListener {
    final LineManageActivity activity;

    LineManageDialogDismissListener (LineManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button, whatever its which value, just dismisses the dialog.
        dialog.dismiss();
    }
}
