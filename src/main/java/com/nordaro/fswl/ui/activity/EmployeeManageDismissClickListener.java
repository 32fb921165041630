/*
 * Dismisses the dialog when its button is pressed, ignoring the button index, so the dialog closes
 * with EmployeeManageActivity state unchanged.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class EmployeeManageDismissClickListener implements DialogInterface.OnClickListener {

    final EmployeeManageActivity activity;

    EmployeeManageDismissClickListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
