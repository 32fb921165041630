/*
 * Runnable that calls the activity's loadPortParameters on whichever thread runs it.
 */
package com.nordaro.fswl.ui.activity;

class YiRuCheOrderDetailRefreshRunnable implements Runnable {
  final YiRuCheOrderDetailActivity activity;

  YiRuCheOrderDetailRefreshRunnable(YiRuCheOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.loadPortParameters();
  }
}
