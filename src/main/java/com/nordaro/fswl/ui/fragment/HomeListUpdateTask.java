/*
 * Shows a badge on the home grid, the same call HomeListRefreshTask makes. The StatusInfo message
 * names the badge, and its code becomes the shown count.
 */
package com.nordaro.fswl.ui.fragment;

import com.nordaro.fswl.entity.StatusInfo;

class HomeListUpdateTask implements Runnable {
  final HomeFragment fragment;
  final StatusInfo item;

  HomeListUpdateTask(HomeFragment fragment, StatusInfo item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public void run() {
    fragment.gridAdapter.updateBadge(item.getMessage(), true, item.getCode());
  }
}
