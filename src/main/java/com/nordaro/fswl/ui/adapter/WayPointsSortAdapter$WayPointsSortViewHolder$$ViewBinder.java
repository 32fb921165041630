/*
 * Links the four view fields of a WayPointsSortViewHolder to the source's views by id, and clears
 * them on unbind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WayPointsSortAdapter$WayPointsSortViewHolder$$ViewBinder<T extends WayPointsSortAdapter.WayPointsSortViewHolder>
    implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field text when its view is absent, and castView
   * fails if the view is not of the field's type, so binding needs a layout with all four views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624598, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, 2131624598, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, 2131624599, "field 'mChargeName'");
    target.mChargeName = finder.castView(view, 2131624599, "field 'mChargeName'");
    view = finder.findRequiredView(source, 2131624600, "field 'mOrderDanshu'");
    target.mOrderDanshu = finder.castView(view, 2131624600, "field 'mOrderDanshu'");
    view = finder.findRequiredView(source, 2131624601, "field 'mOrderJianshu'");
    target.mOrderJianshu = finder.castView(view, 2131624601, "field 'mOrderJianshu'");
  }

  @Override public void unbind(T target) {
    target.mRelativeLayout = null;
    target.mChargeName = null;
    target.mOrderDanshu = null;
    target.mOrderJianshu = null;
  }
}
