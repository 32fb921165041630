/*
 * Cancel handler for a dialog on the record screen. It only dismisses that dialog and changes
 * nothing on the activity.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class XieDanRecordCancelListener implements DialogInterface.OnCancelListener {
  final XieDanRecordActivity activity;

  XieDanRecordCancelListener(XieDanRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
