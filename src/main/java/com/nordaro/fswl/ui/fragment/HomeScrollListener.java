/*
 * Reacts to banner clicks by reloading home data, but only while the banner is not showing server
 * image URLs.
 */
package com.nordaro.fswl.ui.fragment;

class HomeScrollListener implements com.yyydjk.library.BannerLayout.OnBannerItemClickListener {
  final HomeFragment fragment;
  HomeScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(int position) {
    if (!fragment.useUrlBanner)
      fragment.loadData();
  }
}
