package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

/**
 * Confirm button of the delete dialog: sends the delete of selectedCharge as request 47, whose
 * reply CloseDischargeResultTask applies, then closes the dialog.
 */
class CloseDischargeSubmitConfirmClickListener implements DialogInterface.OnClickListener {
    final CloseDischargePointManageActivity activity;

    CloseDischargeSubmitConfirmClickListener(CloseDischargePointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("正在提交");
        // Cleared so that a failed delete shows a message instead of replacing the list.
        activity.requestPending = false;
        activity.presenter.submitPair(47, activity.token, activity.selectedCharge.getId() + "");
        dialog.dismiss();
    }
}
