/*
 * On the confirm button, this shows a submitting indicator and clears requestPending. It then
 * submits request code 47 with the token and the selected charge's id as a string, and dismisses
 * the dialog. selectedCharge must be set beforehand.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class SubmitConfirmClickListener implements DialogInterface.OnClickListener {

    final CloseDischargePointManageActivity activity;

    SubmitConfirmClickListener(CloseDischargePointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("正在提交");
        activity.requestPending = false;
        activity.presenter.submitPair(47, activity.token, "" + activity.selectedCharge.getId());
        dialog.dismiss();
    }
}
