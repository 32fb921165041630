/*
 * Gives the detail screen's banner an item-click listener without acting on the tapped page index.
 */
package com.nordaro.fswl.ui.activity;

class WuLiuDetailPageListener implements com.yyydjk.library.BannerLayout.OnBannerItemClickListener {
  final WuLiuDetailActivity activity;

  WuLiuDetailPageListener(WuLiuDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int page) {
    // intentionally does nothing
  }
}
