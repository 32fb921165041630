/*
 * Dialog button handler for the normal order detail screen that closes the dialog whichever button
 * was pressed; the which argument is ignored.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NormalOrderDetailDismissListener implements DialogInterface.OnClickListener {

    final NormalOrderDetailActivity activity;

    NormalOrderDetailDismissListener(NormalOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
