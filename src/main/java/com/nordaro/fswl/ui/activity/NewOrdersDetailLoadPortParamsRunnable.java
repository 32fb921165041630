/*
 * Wraps NewOrdersDetailActivity.loadPortParams in a Runnable, so the call runs wherever and
 * whenever this object is posted or started.
 */
package com.nordaro.fswl.ui.activity;

class NewOrdersDetailLoadPortParamsRunnable implements Runnable {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailLoadPortParamsRunnable(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadPortParams();
  }
}
