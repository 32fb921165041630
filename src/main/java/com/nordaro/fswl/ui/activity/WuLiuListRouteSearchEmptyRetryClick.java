/*
 * Retry action for the empty view of the WuLiuListPageTask's activity: a click repeats the page
 * request, by name when isSelectByName is set, otherwise by route.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class WuLiuListRouteSearchEmptyRetryClick implements View.OnClickListener {
  final WuLiuListPageTask loadTask;

  WuLiuListRouteSearchEmptyRetryClick(WuLiuListPageTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void onClick(View v) {
    // The fields are read at click time, so the mode, search terms, position and pageNum current
    // then are used.
    if (loadTask.activity.isSelectByName) {
      loadTask.activity.presenter.requestChargeListByName(23, loadTask.activity.wuliuName, loadTask.activity.longitude,
          loadTask.activity.latitude, loadTask.activity.pageNum);
    } else {
      loadTask.activity.presenter.requestChargeListByRoute(24, loadTask.activity.startPoint, loadTask.activity.endPoint, loadTask.activity.longitude,
          loadTask.activity.latitude, loadTask.activity.pageNum);
    }
  }
}
