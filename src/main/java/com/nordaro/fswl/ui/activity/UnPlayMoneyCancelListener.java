package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

/**
 * Closes the date picker when it is cancelled; the date range stays as it was.
 */
class UnPlayMoneyCancelListener implements DialogInterface.OnCancelListener {
    final UnPlayMoneyActivity activity;

    UnPlayMoneyCancelListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
