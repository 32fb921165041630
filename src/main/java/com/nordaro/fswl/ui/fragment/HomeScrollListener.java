package com.nordaro.fswl.ui.fragment;

class HomeScrollListener implements com.yyydjk.library.h {
  final HomeFragment fragment;
  HomeScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Reloads home data on each callback until HomeAppInfoTask sets useUrlBanner.
   */
  @Override public void a(int scrollState) {
    if (!fragment.useUrlBanner)
      fragment.loadData();
  }
}
