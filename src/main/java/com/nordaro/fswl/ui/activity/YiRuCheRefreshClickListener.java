/*
 * Refresh click handler that re-sends the first-page request, code 140, with the request name and
 * token. Unlike the empty-view retry, it leaves activity.page unchanged.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class YiRuCheRefreshClickListener implements View.OnClickListener {
  final YiRuCheActivity activity;

  YiRuCheRefreshClickListener(YiRuCheActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.presenter.submitPair(140,activity.requestName,activity.token);
  }
}
