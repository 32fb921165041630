/*
 * Dialog button handler that records which confirmation was accepted, opens the next dialog in the
 * submit sequence, and then closes this one.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnOfGoodsConfirmDialogListener implements DialogInterface.OnClickListener {
    final ReturnOfGoodsActivity activity;
    final String text;

    ReturnOfGoodsConfirmDialogListener(ReturnOfGoodsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's text picks the path. Text containing "实收款" sets payerFlag; any other text
        // sets returnFlag.
        if (text.contains("实收款")) {
            activity.payerFlag = true;

            activity.showAlertDialog("提醒", "是否确认提交操作?");
        } else {
            activity.returnFlag = true;

            // An empty or "0" receivables value is set to "0" before the prompt, so both reach
            // submission as "0". For example, "35" skips the prompt and goes straight to the
            // confirmation alert.
            if (activity.receivables.equals("0") || activity.receivables.equals("")) {
                activity.receivables = "0";
                activity.showPromptDialog("物流实收款为0元,确认提交?");
            } else {
                activity.showAlertDialog("提醒", "是否确认提交操作?");
            }
        }

        // The dialog is dismissed after the next one is requested.
        dialogInterface.dismiss();
    }
}
