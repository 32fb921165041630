/*
 * Positive dialog button on the order detail screen. It shows a submitting message, sends the
 * outLoad request with code 2010, the token and the order id as text, then dismisses the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class YiRuCheOrderDetailConfirmListener implements DialogInterface.OnClickListener {
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailConfirmListener(YiRuCheOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showMessage("正在提交");
    // Appending "" turns the order id into its decimal string form, which is the form outLoad
    // receives it in.
    activity.presenter.outLoad(2010, activity.token, activity.order.getId() + "");
    dialog.dismiss();
  }
}
