/*
 * Retry listener that WuLiuListLoadTask attaches to its empty and error views. A click reads the
 * current search fields from the task's activity at that moment. It then re-requests the list with
 * code 23 for a name search or 24 for a route search.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class WuLiuListRetryClick implements View.OnClickListener {
  final WuLiuListLoadTask loadTask;

  WuLiuListRetryClick(WuLiuListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void onClick(View v) {
    if (loadTask.activity.isSelectByName) {
      loadTask.activity.presenter.requestChargeListByName(23, loadTask.activity.wuliuName, loadTask.activity.longitude,
          loadTask.activity.latitude, loadTask.activity.pageNum);
    } else {
      loadTask.activity.presenter.requestChargeListByRoute(24, loadTask.activity.startPoint, loadTask.activity.endPoint, loadTask.activity.longitude,
          loadTask.activity.latitude, loadTask.activity.pageNum);
    }
  }
}
