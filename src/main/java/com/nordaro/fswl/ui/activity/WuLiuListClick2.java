/*
 * Re-runs the charge-list search for WuLiuListActivity. A name search is sent as 23 and a route
 * search as 24, and the fields are read from the activity at click time.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class WuLiuListClick2 implements View.OnClickListener {
  final WuLiuListActivity activity;

  WuLiuListClick2(WuLiuListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isSelectByName) {
      activity.presenter.requestChargeListByName(23, activity.wuliuName, activity.longitude,
          activity.latitude, activity.pageNum);
    } else {
      activity.presenter.requestChargeListByRoute(24, activity.startPoint, activity.endPoint, activity.longitude,
          activity.latitude, activity.pageNum);
    }
  }
}
