/*
 * Button handler for a dialog on the new-order detail screen; it closes the dialog it belongs to
 * and does nothing else.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NewOrdersDetailDialogDismissListener implements DialogInterface.OnClickListener {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailDialogDismissListener(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
