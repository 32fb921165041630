/*
 * Dialog click handler for YiXieCheOrderDetailActivity whose only work is dismissing the dialog,
 * leaving the loading state and the order as they were.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiXieCheOrderDetailCancelDialogListener implements DialogInterface.OnClickListener {
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailCancelDialogListener(YiXieCheOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel just closes the dialog; getWithNoPay is not called.
        dialog.dismiss();
    }
}
