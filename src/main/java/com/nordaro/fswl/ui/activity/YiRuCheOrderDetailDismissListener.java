/*
 * Dialog button handler that only dismisses the dialog, leaving the order and the presenter
 * untouched.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiRuCheOrderDetailDismissListener implements DialogInterface.OnClickListener {
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailDismissListener(YiRuCheOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
