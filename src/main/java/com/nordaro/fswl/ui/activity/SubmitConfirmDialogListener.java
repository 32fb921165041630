/*
 * Confirm action for a LineManageActivity dialog. It shows a loading message, clears
 * loadingFirstPage, submits code 27 with the token and currentLine's id, then dismisses the
 * dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class SubmitConfirmDialogListener implements DialogInterface.OnClickListener {

    final LineManageActivity activity;

    SubmitConfirmDialogListener(LineManageActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        activity.showLoading("正在提交");
        activity.loadingFirstPage = false;
        // currentLine must be set before the dialog is confirmed, because its id is read here.
        activity.linePresenter.submitPair(27, activity.token, activity.currentLine.getId() + "");
        dialogInterface.dismiss();
    }
}
