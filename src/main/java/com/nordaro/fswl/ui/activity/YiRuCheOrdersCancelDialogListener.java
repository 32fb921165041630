/*
 * Dialog click handler whose only effect is dismissing the dialog, so no statistics request is
 * sent and the activity's fields keep their values.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiRuCheOrdersCancelDialogListener implements DialogInterface.OnClickListener {
    final YiRuCheOrdersActivity activity;

    YiRuCheOrdersCancelDialogListener(YiRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
