/*
 * Ends the first-run guide. It saves "false" under is_first in the app_info preferences, then
 * opens LoginActivity through the activity reached via the page-change listener.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.nordaro.fswl.util.PreferenceUtil;

class StepGuideSkipClickListener implements View.OnClickListener {
  final StepGuidePageChangeListener pageChangeListener;

  StepGuideSkipClickListener(StepGuidePageChangeListener pageChangeListener) {
    this.pageChangeListener = pageChangeListener;
  }

  @Override
  public void onClick(View view) {
    PreferenceUtil.save(this.pageChangeListener.activity, "app_info", "is_first", "false");
    this.pageChangeListener.activity.openActivity(LoginActivity.class);
  }
}
