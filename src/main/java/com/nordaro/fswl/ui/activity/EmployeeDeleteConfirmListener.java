/*
 * Positive-button handler of a confirmation dialog in EmployeeManageActivity: it shows a "正在提交"
 * loading indicator, clears hasMore, sends request code 15 with the token and the selected
 * employee's phone, then dismisses the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class EmployeeDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final EmployeeManageActivity activity;

    EmployeeDeleteConfirmListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("正在提交");
        activity.hasMore=false;
        // selectedEmployee has to be set before this dialog is confirmed, since its phone is read
        // here without a null check.
        activity.presenter.submitPair(15, activity.token,activity.selectedEmployee.getPhone());
        dialog.dismiss();
    }
}
