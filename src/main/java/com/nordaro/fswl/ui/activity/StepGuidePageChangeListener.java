/*
 * Watches the step-guide pager and, when page index 2 is selected, attaches a
 * StepGuideSkipClickListener to that page's skip button so the user can leave the guide.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nordaro.fswl.R;

class StepGuidePageChangeListener implements ViewPager.OnPageChangeListener {
  final StepGuideActivity activity;

  StepGuidePageChangeListener(StepGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  // The third guide page carries the button that leaves the guide
  @Override
  public void onPageSelected(int position) {
    if(position == 2) {
      // The click listener is set again each time index 2 is selected, and pages must be indexed
      // by the same positions the pager reports.
      this.activity.pages.get(position).findViewById(R.id.page_skip_button).setOnClickListener(new StepGuideSkipClickListener(this));
    }

  }
}
