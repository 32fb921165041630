/*
 * Dialog button handler that withdraws a pending confirmation by clearing one of the activity's
 * two flags, then closes the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnOfGoodsCancelDialogListener implements DialogInterface.OnClickListener {
    final ReturnOfGoodsActivity activity;
    final String text;

    ReturnOfGoodsCancelDialogListener(ReturnOfGoodsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This is the same text test the confirm listener uses: text containing "实收款" clears
        // payerFlag, and any other text clears returnFlag.
        if (text.contains("实收款")) {
            activity.payerFlag = false;
        } else {
            activity.returnFlag = false;
        }
        dialogInterface.dismiss();
    }
}
