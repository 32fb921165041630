/*
 * Records which cancel reason the user tapped in a single-choice list. The reject confirmation
 * later uses this index to read from the activity's reason array.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class NewOrdersDetailReasonSelectListener implements DialogInterface.OnClickListener {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailReasonSelectListener(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.selectedCancelIndex = which;
  }
}
