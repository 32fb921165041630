/*
 * Confirm handler that shows a loading message, sends getWithNoPay with request code 2010, the
 * token and the current order's id as a string, then dismisses the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiXieCheOrderDetailConfirmDialogListener implements DialogInterface.OnClickListener {
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailConfirmDialogListener(YiXieCheOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("正在提交");
        activity.presenter.getWithNoPay(2010, activity.token, "" + activity.order.getId());
        dialog.dismiss();
    }
}
