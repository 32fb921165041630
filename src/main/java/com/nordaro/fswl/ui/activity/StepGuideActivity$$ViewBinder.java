/*
 * Binds the required view pager, found by numeric id in source, to the activity's mViewPager field
 * on bind, and sets that field back to null on unbind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StepGuideActivity$$ViewBinder<T extends StepGuideActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624360, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624360, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
