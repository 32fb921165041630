/*
 * Connects an UnconfirmedOrderActivity's annotated fields to views found in a source by resource
 * id, and routes clicks on the two tab text views to the activity's single onClick. bind must run
 * before any of these fields is used. unbind reverses it by clearing the same nine fields, so the
 * activity stops referencing its views.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

public class UnconfirmedOrderActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.UnconfirmedOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description when the id
   * is absent from the source. castView then converts the view to the field's declared type, and
   * the same local view variable is reused for every lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this view.
    view = finder.findRequiredView(source, 2131624370, "field 'mUnconfirmedOrderPreConfirmTextView' and method 'onClick'");
    target.mUnconfirmedOrderPreConfirmTextView = finder.castView(view, 2131624370, "field 'mUnconfirmedOrderPreConfirmTextView'");
    // A debouncing listener drops a repeated click that arrives in quick succession. Both tabs
    // call the same onClick, which tells them apart by view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624371, "field 'mUnconfirmedOrderDisagreeTextView' and method 'onClick'");
    target.mUnconfirmedOrderDisagreeTextView = finder.castView(view, 2131624371, "field 'mUnconfirmedOrderDisagreeTextView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624368, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, 2131624368, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, 2131624373, "field 'mAllOrderCountLabelView'");
    target.mAllOrderCountLabelView = finder.castView(view, 2131624373, "field 'mAllOrderCountLabelView'");
    view = finder.findRequiredView(source, 2131624374, "field 'mAllCountLabelView'");
    target.mAllCountLabelView = finder.castView(view, 2131624374, "field 'mAllCountLabelView'");
    view = finder.findRequiredView(source, 2131624369, "field 'mTabLinearLayout'");
    target.mTabLinearLayout = finder.castView(view, 2131624369, "field 'mTabLinearLayout'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
  }

  /**
   * Only the fields are cleared here; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mUnconfirmedOrderPreConfirmTextView = null;
    target.mUnconfirmedOrderDisagreeTextView = null;
    target.mRelativeLayout = null;
    target.mAllOrderCountLabelView = null;
    target.mAllCountLabelView = null;
    target.mTabLinearLayout = null;
    target.mBgaRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
