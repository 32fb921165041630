/*
 * Binds HomeActivity's ten view fields and clears them again. bind looks up each view by its
 * integer resource id in the source, casts it to the field's type and assigns it to the target.
 * unbind sets the same ten fields back to null. The quoted description passed with each id is the
 * text the Finder uses to name the field when a lookup or cast fails.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each findRequiredView call fails, rather
   * than returning null, when the id is absent from the source, so all ten views must exist in the
   * inflated layout before the activity touches any of them.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast use the same id and description, so an error from either step names
    // the same field.
    view = finder.findRequiredView(source, 2131624220, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624220, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624212, "field 'mMessageRelativeLayout'");
    target.mMessageRelativeLayout = finder.castView(view, 2131624212, "field 'mMessageRelativeLayout'");
    view = finder.findRequiredView(source, 2131624214, "field 'mHomeRelativeLayout'");
    target.mHomeRelativeLayout = finder.castView(view, 2131624214, "field 'mHomeRelativeLayout'");
    view = finder.findRequiredView(source, 2131624216, "field 'mWuliuRelativeLayout'");
    target.mWuliuRelativeLayout = finder.castView(view, 2131624216, "field 'mWuliuRelativeLayout'");
    view = finder.findRequiredView(source, 2131624218, "field 'mMeRelativeLayout'");
    target.mMeRelativeLayout = finder.castView(view, 2131624218, "field 'mMeRelativeLayout'");
    view = finder.findRequiredView(source, 2131624210, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, 2131624210, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, 2131624213, "field 'mMessageChangeColorIconWithTextView'");
    target.mMessageChangeColorIconWithTextView = finder.castView(view, 2131624213, "field 'mMessageChangeColorIconWithTextView'");
    view = finder.findRequiredView(source, 2131624215, "field 'mHomeChangeColorIconWithTextView'");
    target.mHomeChangeColorIconWithTextView = finder.castView(view, 2131624215, "field 'mHomeChangeColorIconWithTextView'");
    view = finder.findRequiredView(source, 2131624217, "field 'mWuliuChangeColorIconWithTextView'");
    target.mWuliuChangeColorIconWithTextView = finder.castView(view, 2131624217, "field 'mWuliuChangeColorIconWithTextView'");
    view = finder.findRequiredView(source, 2131624219, "field 'mMeChangeColorIconWithTextView'");
    target.mMeChangeColorIconWithTextView = finder.castView(view, 2131624219, "field 'mMeChangeColorIconWithTextView'");
  }

  /**
   * unbind has to null the same fields that bind assigns, so that the activity keeps no view
   * references afterwards. A field added to bind but left out here would outlive the unbinding.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mMessageRelativeLayout = null;
    target.mHomeRelativeLayout = null;
    target.mWuliuRelativeLayout = null;
    target.mMeRelativeLayout = null;
    target.mRelativeLayout = null;
    target.mMessageChangeColorIconWithTextView = null;
    target.mHomeChangeColorIconWithTextView = null;
    target.mWuliuChangeColorIconWithTextView = null;
    target.mMeChangeColorIconWithTextView = null;
  }
}
