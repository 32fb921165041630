/*
 * Dismisses the dialog it is attached to as soon as that dialog is cancelled; no finance detail
 * state is changed.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class FinanceDetailCancelListener implements DialogInterface.OnCancelListener {
  final FinanceDetailActivity activity;

  FinanceDetailCancelListener(FinanceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(final DialogInterface dialog) {
    dialog.dismiss();
  }
}
