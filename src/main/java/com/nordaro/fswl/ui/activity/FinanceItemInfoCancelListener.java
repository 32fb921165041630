/*
 * Dismisses the dialog of the finance item screen it is attached to whenever that dialog is
 * cancelled, leaving activity state alone.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class FinanceItemInfoCancelListener implements DialogInterface.OnCancelListener {
  final FinanceItemInfoActivity activity;

  FinanceItemInfoCancelListener(FinanceItemInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(final DialogInterface dialog) {
    dialog.dismiss();
  }
}
