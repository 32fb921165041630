/*
 * Dialog button handler that only closes the dialog, leaving the activity's flags and fields as
 * they were.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnOfGoodsDismissDialogListener implements DialogInterface.OnClickListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsDismissDialogListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
