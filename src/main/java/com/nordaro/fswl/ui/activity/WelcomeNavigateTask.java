/*
 * Picks the screen that follows the welcome screen when the timer fires. It opens the step guide
 * when firstFlag is empty or "empty data", home when a token is present and not "empty data", and
 * login otherwise. Each branch finishes the welcome activity.
 */
package com.nordaro.fswl.ui.activity;

import android.text.TextUtils;

import java.util.TimerTask;

class WelcomeNavigateTask extends TimerTask {
  final WelcomeActivity activity;

  WelcomeNavigateTask(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Any exception is printed and swallowed, so a failure here leaves the welcome screen open.
    try {
      if (TextUtils.isEmpty(activity.firstFlag) || activity.firstFlag.equals("empty data")) {
        activity.openActivityAndFinish(StepGuideActivity.class);
      } else if (!TextUtils.isEmpty(activity.token) && !activity.token.equals("empty data")) {
        activity.openActivityAndFinish(HomeActivity.class);
      } else {
        activity.openActivityAndFinish(LoginActivity.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
