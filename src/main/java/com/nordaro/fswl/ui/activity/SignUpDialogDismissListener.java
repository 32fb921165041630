/*
 * Dialog button handler for the sign-up screen that dismisses the dialog whichever button was
 * pressed.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class SignUpDialogDismissListener implements DialogInterface.OnClickListener {
  final SignUpActivity activity;

  SignUpDialogDismissListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
