/*
 * Negative action for the return-submit confirmation dialog. It only dismisses the dialog and
 * sends no request.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnSubmitCancelListener implements DialogInterface.OnClickListener {
    final OriginalReturnActivity activity;

    ReturnSubmitCancelListener(OriginalReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
