/*
 * Positive action for the return-submit dialog. It shows a progress message and calls allReturn
 * with code 1001 and the order and freight fields, then dismisses the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnSubmitConfirmListener implements DialogInterface.OnClickListener {
    final OriginalReturnActivity activity;

    ReturnSubmitConfirmListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress("正在提交");
        // remark is overwritten just before the request, so it carries the current image paths.
        activity.remark = activity.getImagePaths();
        activity.presenter.allReturn(1001, activity.token, activity.orderId, activity.oldFreight, activity.freightType,
                activity.newFreight, activity.defaultType, activity.remark);
        dialog.dismiss();
    }
}
