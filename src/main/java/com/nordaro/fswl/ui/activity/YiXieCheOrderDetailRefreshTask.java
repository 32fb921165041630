/*
 * Runnable whose only work, when run, is calling activity.initPortParameters().
 */
package com.nordaro.fswl.ui.activity;

class YiXieCheOrderDetailRefreshTask implements Runnable {
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailRefreshTask(YiXieCheOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initPortParameters();
    }
}
