/*
 * Links ViewPager swipes on the home screen to the tab icons, cross-fading the two icons between
 * which the pager is moving.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v4.view.ViewPager;

import com.nordaro.fswl.view.widget.ChangeColorIconWithTextView;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final HomeActivity activity;

  HomePageChangeListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset,
      final int positionOffsetPixels) {
    // An offset of 0 means the page has settled, so position + 1 is read only mid-swipe; at offset
    // 0.3 the left icon gets alpha 0.7 and the right gets 0.3.
    if (positionOffset > 0) {
      ChangeColorIconWithTextView left = activity.colorIconViews.get(position);
      ChangeColorIconWithTextView right = activity.colorIconViews.get(position + 1);
      left.setIconAlpha(1 - positionOffset);
      right.setIconAlpha(positionOffset);
    }
  }

  @Override
  public void onPageSelected(final int position) {
    activity.mViewPager.setCurrentItem(position);
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
  }
}
