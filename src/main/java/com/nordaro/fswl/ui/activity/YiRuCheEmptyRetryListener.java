/*
 * Retry for the empty or error view. It resets activity.page to 1 and re-sends the first-page
 * request, code 140, with the activity's request name and token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiRuCheEmptyRetryListener implements View.OnClickListener {
  final YiRuCheLoadRunnable runnable;

  YiRuCheEmptyRetryListener(YiRuCheLoadRunnable runnable) {
    this.runnable = runnable;
  }

  @Override public void onClick(View view) {
    runnable.activity.page=1;
    runnable.activity.presenter.submitPair(140,runnable.activity.requestName,runnable.activity.token);
  }
}
