/*
 * Retry click handler that sends the same first-page request as the refresh listener, code 140
 * with the request name and token, without resetting activity.page.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiRuCheRetryClickListener implements View.OnClickListener {
  final YiRuCheActivity activity;

  YiRuCheRetryClickListener(YiRuCheActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.presenter.submitPair(140,activity.requestName,activity.token);
  }
}
