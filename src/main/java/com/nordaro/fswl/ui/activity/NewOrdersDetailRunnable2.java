package com.nordaro.fswl.ui.activity;

/**
 * Defers loadPortParams to whatever thread or handler runs this task.
 */
class NewOrdersDetailRunnable2 implements Runnable {
  final NewOrdersDetailActivity activity;

  NewOrdersDetailRunnable2(NewOrdersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadPortParams();
  }
}
